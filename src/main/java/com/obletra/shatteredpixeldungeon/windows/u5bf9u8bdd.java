/*
 * Works like WndQuest but for any Mob, not only NPCs: the title-cased name heads the text, and
 * portrait keeps the speaker's spriteClass.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;

/**
 * 对话: a line of dialogue under the speaker's name. The portrait is the speaker's spriteClass at
 * the moment the window is made (the callers set a portrait sprite just for the line).
 */
public class u5bf9u8bdd extends WndTitledMessage {

	public final Class<? extends CharSprite> portrait;

	public u5bf9u8bdd( Mob speaker, String text ) {
		super( Messages.titleCase( speaker.name ), text );
		portrait = speaker.spriteClass;
	}
}
