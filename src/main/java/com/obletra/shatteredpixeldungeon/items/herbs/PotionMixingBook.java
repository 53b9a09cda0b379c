/*
 * Turns ingredients in the hero's belongings into new items, but only while a PageTome is carried.
 * actions offers only the recipes whose ingredient counts are met. execute then detaches those
 * ingredients and drops the product, relying on that list instead of checking the counts again.
 * One recipe also spends 光酒 from the tome, and another needs at least 20 of the tome's 知識. execute
 * does nothing while freeze or shatter is set.
 */
package com.obletra.shatteredpixeldungeon.items.herbs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Belongings;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfMight;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfPurity;
import com.obletra.shatteredpixeldungeon.items.potions.exotic.PotionOfCorrosiveGas;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.IceBlock;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.Water;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.WaterGlassBottle;
import com.obletra.shatteredpixeldungeon.items.bugmaster.PageTome;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class PotionMixingBook extends Book {

	{
		image = ItemSpriteSheet.DG561;

		// Not stackable, so each copy stays a separate item.
		stackable = false;


	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		Belongings belongings = hero.belongings;
		PageTome pageTome = belongings.getItem( PageTome.class );
		WaterGlassBottle glassBottle = belongings.getItem( WaterGlassBottle.class );

		// recipes are only offered while the tome is carried
		if (pageTome != null){

			IceBlock iceBlock = belongings.getItem( IceBlock.class );
			// quantity()/1>0 holds for one unit or more, and the /2 and /3 tests below need at
			// least two and three units.
			if(iceBlock != null && iceBlock.quantity()/1>0)
				actions.add("水");

			if(glassBottle != null && glassBottle.quantity()/1>0){
				StarFlowerBook starFlower = belongings.getItem( StarFlowerBook.class );
				// Two StarFlowerBook and one WaterGlassBottle are required, because execute
				// detaches two flowers and one bottle for this recipe.
				if(starFlower != null && starFlower.quantity()/2>0){
					actions.add("解毒藥");
				}
			}
			GrassBook grassBook = belongings.getItem( GrassBook.class );
			if(grassBook != null && grassBook.quantity()/1>0){
				StarFlowerBook starFlower = belongings.getItem( StarFlowerBook.class );
				if(starFlower != null && starFlower.quantity()/1>0){
					// Integer division means 光酒 from 5 to 9 gives 1, so at least 5 are needed, the
					// same 5 that execute subtracts.
					if(pageTome.光酒/5>0){
						if(glassBottle != null && glassBottle.quantity()/1>0){
							actions.add("活性酒");
						}
					}
				}
			}

			// Needs three StarNetFlower, a bottle and at least 20 知識, and 知識 is only checked here,
			// not spent.
			StarNetFlower starNetFlower = belongings.getItem( StarNetFlower.class );
			if(starNetFlower != null && starNetFlower.quantity()/3>0){
                if(glassBottle != null && glassBottle.quantity()/1>0) {
	                if (pageTome.知識/20>0) {
		                actions.add("毒藥");
	                }
                }
			}



		}
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		// The items are looked up again here because execute receives only the action name.
		super.execute( hero, action );
		Belongings belongings = hero.belongings;
		Bag pack = belongings.backpack;
		WaterGlassBottle glassBot = belongings.getItem( WaterGlassBottle.class );
		PageTome pageTome = belongings.getItem( PageTome.class );


		if (pageTome != null){

			if (!freeze && !shatter) {

			if(action.equals( "水")){
				hero.spend( 1 );
						hero.ready = false;
						hero.sprite.operate( hero.pos );
						Bag backpack = belongings.backpack;
						IceBlock iceBlock = belongings.getItem( IceBlock.class );
						// Detaches one IceBlock and hands a new Water to doDrop for the hero.
						iceBlock.detach( backpack );
						Water water = new Water();
				water.doDrop( Dungeon.hero );
						Sample.INSTANCE.play( "snd_burning.mp3", 1 );}

					else if(action.equals( "解毒藥")){
						hero.spend( 1 );
						hero.ready = false;
						hero.sprite.operate( hero.pos );
						glassBot.detach( pack );
						StarFlowerBook starFlower = belongings.getItem( StarFlowerBook.class );
						// The two detach calls take the two StarFlowerBook units counted in
						// actions.
						starFlower.detach( pack );
						starFlower.detach( pack );
						PotionOfCorrosiveGas potionOfCorrosiveGas = new PotionOfCorrosiveGas();
						potionOfCorrosiveGas.doDrop( Dungeon.hero );
						Sample.INSTANCE.play( "snd_burning.mp3", 1 );

					}
					else if(action.equals( "活性酒")){
							hero.spend( 1 );
							hero.ready = false;
							hero.sprite.operate( hero.pos );
							Bag backpack = belongings.backpack;
							glassBot.detach( backpack );
							// Spends five 光酒 by changing the tome's public field directly,
							// matching the check of at least 5 in actions.
							pageTome.光酒-=5;
							StarFlowerBook starFlower = belongings.getItem( StarFlowerBook.class );
							starFlower.detach( backpack );
						GrassBook grassBook = belongings.getItem( GrassBook.class );
						grassBook.detach( backpack );
						PotionOfMight potionOfMight = new PotionOfMight();
						potionOfMight.doDrop( Dungeon.hero );
						Sample.INSTANCE.play( "snd_burning.mp3", 1 );

					}
					else if(action.equals( "毒藥")){
						hero.spend( 1 );
						hero.ready = false;
						hero.sprite.operate( hero.pos );
						glassBot.detach( pack );
						StarNetFlower starNetFlower = belongings.getItem( StarNetFlower.class );
						// The three detach calls match the three StarNetFlower required in
						// actions.
						starNetFlower.detach( pack );
						starNetFlower.detach( pack );
						starNetFlower.detach( pack );
						PotionOfPurity potionOfPurity = new PotionOfPurity();
						potionOfPurity.doDrop( Dungeon.hero );
						Sample.INSTANCE.play( "snd_burning.mp3", 1 );
                    }

			}
		}
	}
}
