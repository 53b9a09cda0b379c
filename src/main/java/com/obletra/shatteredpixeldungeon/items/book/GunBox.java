/*
 * A free, single-use box whose open action takes one turn, removes the box from the backpack and
 * hands the hero a gun, a blessing charm and five bombs. The Book superclass handles its own
 * actions first, and the opening only runs when neither its freeze nor its shatter flag is set.
 * The gun and charm are identified as they are handed over; the bombs are not.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.BurningGun;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.blessing.BlessingCharm;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class GunBox extends Book {

	{
		image = ItemSpriteSheet.DG24;
	}


	public GunBox() {
		super(0);
		// The default tap opens the box, and actions() adds "OPEN" so it also shows in the item's
		// menu.
		defaultAction = "OPEN";
		// Excluded from bones.
		bones=false;
	}

	@Override
	public int price() {
		return 0;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( "OPEN" );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );
		// This unbraced check governs the whole open branch below.
		if( !freeze && !shatter)
		if (action.equals("OPEN")) {

            hero.spend( 1f );
            hero.ready = false;
            hero.sprite.operate( hero.pos);
            // The box is detached before the rewards are created, so it is consumed even though it
            // is never dropped.
            detach( hero.belongings.backpack );
            BurningGun gun=new BurningGun();
            gun.doDrop(Dungeon.hero);
            gun.identify();
            BlessingCharm charm = new BlessingCharm();
            charm.doDrop(Dungeon.hero);
            charm.identify();
            // Each bomb is a separate new instance, so the hero gets five bombs.
            Bomb bomb=new Bomb();
            bomb.doDrop(Dungeon.hero);
            bomb=new Bomb();
            bomb.doDrop(Dungeon.hero);
            bomb=new Bomb();
            bomb.doDrop(Dungeon.hero);
            bomb=new Bomb();
            bomb.doDrop(Dungeon.hero);
            bomb=new Bomb();
            bomb.doDrop(Dungeon.hero);

        }
	}


}
