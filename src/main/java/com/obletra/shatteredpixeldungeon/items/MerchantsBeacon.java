/*
 * A stackable consumable that always reads as identified. Its use action takes the beacon out of
 * the pack, calls Shopkeeper.sell() and plays the beacon sound. It is priced at 5 per item in the
 * stack.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.Shopkeeper;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * A beacon that calls the shopkeeper's trade from anywhere: using one up opens the sell window.
 */
public class MerchantsBeacon extends Item {

	private static final String AC_USE = "USE";

	{
		image = ItemSpriteSheet.BEACON;

		stackable = true;

		defaultAction = AC_USE;

		bones = true;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_USE );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (action.equals( AC_USE )) {
			// The beacon is detached before selling opens, so it is spent whether or not anything
			// is then sold.
			detach( hero.belongings.backpack );
			Shopkeeper.sell();
			Sample.INSTANCE.play( "snd_beacon.mp3", 1f );
		}
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public int price() {
		return 5 * quantity;
	}
}
