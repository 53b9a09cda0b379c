/*
 * An endless supply that, when opened, spends a turn and gives the hero one random item from the
 * Generator's 材料 category. Nothing here removes the supply from the backpack, so each open yields
 * another material.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class MaterialSupply extends Book {

	{
		image = ItemSpriteSheet.DG64;


	}

	public MaterialSupply() {
		super(0);
		defaultAction = "OPEN";

	}


	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( "OPEN" );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute(hero, action);
		if ( !freeze && !shatter) {
			if (action.equals("OPEN")) {

				hero.spend(1f);
				hero.ready = false;

				hero.sprite.operate(hero.pos);
				// The cast requires every item from the 材料 category to be a Material2; any other
				// type throws ClassCastException here.
				Material2 Mat = (Material2) Generator.random(Generator.Category.材料);
				Mat.doDrop(Dungeon.hero);

			}
		}
	}


}
