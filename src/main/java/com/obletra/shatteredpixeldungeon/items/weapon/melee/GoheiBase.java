/*
 * Base gohei that offers a FUKI action, which spawns an identified SpiritTalisman into the
 * inventory with a zero-time spend. The no-argument constructor sets the sprite and makes FUKI the
 * default action, while the int constructor skips that setup.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.SpiritTalisman;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class GoheiBase extends GoheiBase2 {
	
	public GoheiBase() {
	super(0);
	image = ItemSpriteSheet.WORN_SHORTSWORD;
	defaultAction = "FUKI";
	}
	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		// Integer division makes this true only at level 5 or more: level 4 gives 4/5 = 0.
		if(level/5>0)actions.add( "FUKI" );
		return actions;
	}
	@Override
	public void execute( Hero hero, String action) {
		super.execute( hero, action);
		if(!freeze &&!shatter &&action.equals( "FUKI" )){
			hero.spend( 0 );
			hero.ready=false;
			hero.sprite.operate( hero.pos );
			Item talisman=new SpiritTalisman();
			talisman.collect();
			talisman.identify();
		}
		
	}

	public GoheiBase(int ignored) {
		super(0);
	}
}
