/*
 * Builds a titled message from an NPC: its title-cased name heads the text, and its sprite class
 * is copied into portrait once, at construction.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.NPC;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;

/**
 * What an NPC says, under its name and its portrait (the NPC's sprite).
 */
public class WndQuest extends WndTitledMessage {

	public final Class<? extends CharSprite> portrait;

	public WndQuest( NPC questgiver, String text ) {
		super( Messages.titleCase( questgiver.name ), text );
		portrait = questgiver.spriteClass;
	}
}
