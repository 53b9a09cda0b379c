/*
 * Coins that go straight into Dungeon.gold when picked up instead of into the pack, so the pickup
 * always succeeds and costs TIME_TO_PICK_UP; the stack's quantity is the amount.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

import java.util.ArrayList;

/**
 * Coins: picked up into the hero's purse (Dungeon.gold), never carried in the pack.
 */
public class Gold extends Item {

	{
		image = ItemSpriteSheet.SOMETHING;
		stackable = true;
	}

	public Gold() {
		this( 1 );
	}

	public Gold( int value ) {
		quantity = value;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		// No DROP or THROW are offered, since coins never sit in the pack for those actions to
		// work on.
		return new ArrayList<>();
	}

	@Override
	public boolean doPickUp( Hero hero ) {

		Dungeon.gold += quantity;

		GLog.i( Messages.get( Gold.class, "collect", quantity ) );
		Sample.INSTANCE.play( "snd_gold.mp3", 1f );

		hero.spendAndNext( TIME_TO_PICK_UP );
		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	// a generated pile grows with the depth
	@Override
	public Item random() {
		// Random.IntRange includes both ends: at depth 1 the pile holds 30 to 60 coins, at depth 5
		// from 70 to 140.
		quantity = Random.IntRange( 20 + Dungeon.depth * 10, 40 + Dungeon.depth * 20 );
		return this;
	}
}
