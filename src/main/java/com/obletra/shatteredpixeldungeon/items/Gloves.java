/*
 * Gloves is a Book-based crafting tool whose action list grows with the materials the hero
 * carries, and whose execute turns those materials into new items. Each recipe spends one turn,
 * detaches its inputs from the backpack, hands the output to doDrop and plays a burning sound. The
 * first two recipes have a one-in-twenty chance of using up one pair of gloves, while the third
 * always consumes one. execute expects the counts checked in actions to still hold, since it looks
 * the materials up again without testing them.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicalInfusion;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.WoodCharcoal;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.WoodCharcoalDust;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.Plaster;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class Gloves extends Book {
	public Gloves(){
		super(0);
		image = ItemSpriteSheet.DG342;
	}

	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions  = super.actions(hero);
		// Integer division by 1 is just the quantity, so "木炭灰" is offered with at least one
		// WoodCharcoal.
		if ((Dungeon.hero.belongings.getItem( WoodCharcoal.class )!=null)
				&&(Dungeon.hero.belongings.getItem( WoodCharcoal.class ).quantity/1>0))
					actions.add("木炭灰");
		if (Dungeon.hero.belongings.getItem( WoodCharcoalDust .class )!=null)
			if (Dungeon.hero.belongings.getItem( WoodCharcoalDust .class ).quantity/2>0)
			actions.add("泥灰");
		if (Dungeon.hero.belongings.getItem( 碎片.class )!=null)
			if (Dungeon.hero.belongings.getItem( 碎片.class ).quantity/50>0)
			actions.add("符卡");
		return actions;

	}

	@Override
	public void execute(Hero hero, String action) {

		super.execute( hero, action);

		// When the inherited freeze or shatter flag is set, none of the recipes below run.
		if (freeze|| shatter) return;

		 if (action.equals("木炭灰")) {
			 hero.spend( 1f);//时间
			 hero.ready = false;//状态
			 hero.sprite.operate(hero.pos);
			 Bag backpack = hero.belongings.backpack;
			 // Random.Int(20) returns 0 to 19, so about one use in twenty detaches one pair of
			 // gloves.
			 if(Random.Int(20) == 0) detach(backpack);
			 WoodCharcoal item =  Dungeon.hero.belongings.getItem( WoodCharcoal.class );
			 // One WoodCharcoal goes in and two WoodCharcoalDust come out, each created and
			 // dropped separately.
			 item.detach(hero.belongings.backpack);
			WoodCharcoalDust tmp=new WoodCharcoalDust();
			tmp.doDrop(Dungeon.hero);
			WoodCharcoalDust tmp2=new WoodCharcoalDust();
			tmp2.doDrop(Dungeon.hero);
			 Sample.INSTANCE.play("snd_burning.mp3", 1);

	}
		 else if (action.equals("泥灰")) {
			 hero.spend( 1f);//时间
			 hero.ready = false;//状态
			 hero.sprite.operate(hero.pos);
			 Bag backpack = hero.belongings.backpack;
			 if(Random.Int(20) == 0) detach(backpack);
			 WoodCharcoalDust tmp= Dungeon.hero.belongings.getItem( WoodCharcoalDust .class );
			 // Each detach removes one dust, so these two calls spend two dust on a single
			 // Plaster.
			 tmp.detach(hero.belongings.backpack);
			 tmp.detach(hero.belongings.backpack);
			 Plaster tmp2=new Plaster();
			 tmp2.doDrop(Dungeon.hero);
			 Sample.INSTANCE.play("snd_burning.mp3", 1);

	 }
    else if (action.equals("符卡")) {
		 hero.spend( 1f);
		 hero.ready = false;
		 hero.sprite.operate(hero.pos);
		 Bag backpack = hero.belongings.backpack;
		 // Unlike the other two recipes, this one always consumes one pair of gloves.
		 detach(backpack);
		 碎片 tmp= Dungeon.hero.belongings.getItem( 碎片.class );
		 // Fifty detach calls follow, one per 碎片, so a stack of 53 is left with 3.
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 tmp.detach(hero.belongings.backpack);
		 // The fifty fragments yield one ScrollOfMagicalInfusion.
		 ScrollOfMagicalInfusion tmp2=new ScrollOfMagicalInfusion();
		 tmp2.doDrop(Dungeon.hero);
		 Sample.INSTANCE.play("snd_burning.mp3", 1);

	}}}
