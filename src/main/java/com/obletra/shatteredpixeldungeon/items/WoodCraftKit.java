/*
 * WoodCraftKit is a stackable Book-based crafting kit whose execute turns kits, sometimes with
 * IronHideRoll, into tools: eight kits make a Torch2, two kits and one roll make a Shovel or a
 * Pickaxe, and two kits and two rolls make a Hammer. Each recipe spends one turn, detaches its
 * inputs one at a time, drops the result through doDrop and plays a burning sound. Of these, only
 * "火把" is added by actions here, once the stack holds eight.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.IronHideRoll;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

//制作工具
public class WoodCraftKit extends Book {
	{
		image = ItemSpriteSheet.DG363;
		stackable=true;
	}



	@Override
  	public ArrayList<String> actions(Hero hero ) {

		ArrayList<String> actions  = super.actions(hero );
		// quantity/8 is 0 for 7 kits and 1 for 8, so the torch option appears only with at least
		// eight kits.
		if (quantity/8>0) actions.add("火把");
		return actions;
	}
	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (freeze|| shatter)   return     ;

		if (action.equals("火把")){
			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);

			Bag backpack = hero.belongings.backpack;
			// Each detach removes one kit, eight in all, so a stack of 10 is left at 2.
			detach(backpack);
			detach(backpack);
			detach(backpack);
			detach(backpack);
			detach(backpack);
			detach(backpack);
			detach(backpack);
			detach(backpack);
			Torch2 tmp=new Torch2();
			tmp.doDrop(Dungeon.hero);
			Sample.INSTANCE.play("snd_burning.mp3", 1);}
		else if (action.equals("铲子")) {
			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			Bag backpack = hero.belongings.backpack;

			detach(backpack);
			detach(backpack);
			// IronHideRoll is looked up without a null check, so this branch needs the hero to
			// carry at least one.
			IronHideRoll tmp2= Dungeon.hero.belongings.getItem( IronHideRoll.class);
			tmp2.detach(hero.belongings.backpack);
			Shovel tmp=new Shovel();
			tmp.doDrop(Dungeon.hero);
			Sample.INSTANCE.play("snd_burning.mp3", 1);}
		else if (action.equals("镐子")){
			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			Bag backpack = hero.belongings.backpack;
			detach(backpack);
			detach(backpack);
			IronHideRoll tmp2= Dungeon.hero.belongings.getItem( IronHideRoll.class);
			tmp2.detach(hero.belongings.backpack);
			Pickaxe tmp=new Pickaxe();
			tmp.doDrop(Dungeon.hero);
			Sample.INSTANCE.play("snd_burning.mp3", 1);}
		else if (action.equals("锤子")){
			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			Bag backpack = hero.belongings.backpack;
			detach(backpack);
			detach(backpack);
			IronHideRoll tmp2= Dungeon.hero.belongings.getItem( IronHideRoll.class);
			tmp2.detach(hero.belongings.backpack);
			// Two calls on the same stack remove two rolls for the hammer.
			tmp2.detach(hero.belongings.backpack);
			Hammer tmp=new Hammer();
			tmp.doDrop(Dungeon.hero);
			Sample.INSTANCE.play("snd_burning.mp3", 1);}


	}


}
