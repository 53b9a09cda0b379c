/*
 * Tracks six counters for a collectable tome and lets the hero change them through named actions.
 * The page actions move 頁數 between 0 and 章節, and 裡頁數 between 0 and 缺頁. The crafting actions detach
 * a LightWine or MissingPage from the backpack to raise 光酒 or 缺頁, and 章節合成 trades ten 缺頁 for one
 * more 章節. 閱讀 builds a localized text key from 頁數 and 裡頁數 and shows it in a message window. The
 * counters are saved and restored through the bundle methods, and PotionMixingBook reads and
 * spends 光酒 and reads 知識 from these public fields.
 */
package com.obletra.shatteredpixeldungeon.items.bugmaster;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndMessage;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

public class PageTome extends Book {

	
	/**
	 * Starts every counter at zero, so a new tome has no chapters or merged pages and can only
	 * show the text for 頁數 0, 裡頁數 0.
	 */
	public PageTome() {
		super(0);
		image = ItemSpriteSheet.DG365;


		光酒 = 0;
		知識 = 0;
		頁數 = 0;
		裡頁數 = 0;
		章節 = 0;
		缺頁 = 0;

		// The default action starts as DROP and is replaced by the last page or read action
		// executed.
		defaultAction = "DROP";
	}




	@Override
	public String desc() {
		return Messages.get(this, "介紹");
	}
	
	/**
	 * Offers all eight tome actions whatever the state; each branch in execute checks the counters
	 * itself and only warns or does nothing when a change is not allowed.
	 */
	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );

		actions.add( "光酒收藏" );
		actions.add( "缺頁合成" );
		actions.add( "章節合成" );
		actions.add( "翻頁" );
		actions.add( "回頁" );
		actions.add( "閱讀" );
		actions.add( "裡翻頁" );
		actions.add( "裡回頁" );

		
		return actions;
	}
	
	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (action.equals( "翻頁" )) {
			defaultAction = "翻頁";
			// Page and read actions cost no game time, while the three crafting branches below
			// spend one turn.
			hero.spend(0f);
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			// 頁數 may not pass 章節, so with 章節 2 the pages run 0, 1, 2 and further turns stay at 2.
			if(頁數 < 章節){
				頁數 += 1;}
			Sample.INSTANCE.play( "snd_read.mp3", 1 );

		}else if (action.equals( "回頁" )) {
			defaultAction = "回頁";
			hero.spend(0f);
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			// Stops at 0, so 頁數 never goes negative.
			if(頁數 >= 1 ){
			 頁數 -= 1;}
				Sample.INSTANCE.play( "snd_read.mp3", 1 );
		}

		else if (action.equals( "裡翻頁" )) {
			defaultAction = "裡翻頁";
			hero.spend(0f);
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			// 裡頁數 is capped by 缺頁, so with 缺頁 3 it can reach 3 at most.
			if(裡頁數 < 缺頁){
				裡頁數 += 1;}
			Sample.INSTANCE.play( "snd_read.mp3", 1 );

		}else if (action.equals( "光酒收藏" )) {
			LightWine lightWine = Dungeon.hero.belongings.getItem(LightWine.class);
			if (lightWine == null) {
				GLog.w( Messages.get(this, "沒有光酒") );
			}

			LightWine lightWineP = Dungeon.hero.belongings.getItem(LightWine.class);
			// Each use merges a single LightWine: one unit is detached, 光酒 rises by one and a turn
			// is spent.
			if(lightWineP != null && lightWineP.quantity()/1>0){

				lightWineP.detach( hero.belongings.backpack );
				GLog.w( Messages.get(this, "光酒收藏") );
				hero.spend( 1 );
				hero.ready = false;
				hero.sprite.operate( hero.pos );
				光酒++;
				Sample.INSTANCE.play( "snd_bones.mp3", 1 );
			}
						Sample.INSTANCE.play( "snd_burning.mp3", 1 );

		}


		else if (action.equals( "章節合成" )) {
			hero.spend( 1 );
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			// Both warnings can appear in one use, for example with 章節 4 and 缺頁 3, and then
			// nothing changes.
			if(章節 >= 4){
				GLog.w(Messages.get(this, "章節已滿"));}
			if(缺頁 < 10) {
				GLog.w(Messages.get(this, "缺失章節"));}
			// ten collected pages make one new chapter
			if(章節 < 4 && 缺頁 >= 10){
				缺頁-=10;
				// 裡頁數 is reset because 缺頁 falls here and 裡頁數 must stay within it; for example 缺頁
				// 10, 裡頁數 7, 章節 1 becomes 缺頁 0, 裡頁數 0, 章節 2.
				裡頁數 = 0;
				章節 += 1;
				Sample.INSTANCE.play( "snd_burning.mp3", 1 );
				Sample.INSTANCE.play( "snd_read.mp3", 1 );
				GLog.w(Messages.get(this, "合成章節"));

			}
						Sample.INSTANCE.play( "snd_burning.mp3", 1 );

		}

		else if (action.equals( "缺頁合成" )) {
			hero.spend( 1 );
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			MissingPage missingPage = Dungeon.hero.belongings.getItem(MissingPage.class);
			if (missingPage == null) {
				GLog.w( Messages.get(this, "沒有缺頁") );
			}

			MissingPage missingPageP = Dungeon.hero.belongings.getItem(MissingPage.class);
			if(missingPageP != null && missingPageP.quantity()/1>0){

			// 缺頁 is held at 10 at most, exactly the amount one 章節合成 consumes, and a MissingPage is
			// detached only while a slot is free.
			if(缺頁 >= 10){
				GLog.w(Messages.get(this, "缺頁已滿"));}
				if(缺頁 < 10){
					Bag backpack = hero.belongings.backpack;
					MissingPage missing = Dungeon.hero.belongings.getItem(MissingPage.class);
					missing.detach( backpack );
					缺頁 += 1;
					Sample.INSTANCE.play( "snd_burning.mp3", 1 );
					Sample.INSTANCE.play( "snd_read.mp3", 1 );
					GLog.w(Messages.get(this, "合成缺頁"));

				}}
						Sample.INSTANCE.play( "snd_burning.mp3", 1 );

		}

		else if (action.equals( "裡回頁" )) {
			defaultAction = "裡回頁";
			hero.spend(0f);
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			if(裡頁數 >= 1 ){
				裡頁數 -= 1;}
			Sample.INSTANCE.play( "snd_read.mp3", 1 );
		}

		else if (action.equals( "閱讀" )) {
			defaultAction = "閱讀";
			hero.spend(0f);
			hero.ready = false;
			hero.sprite.operate( hero.pos );

			// the text key is "page" + chapter + inner page
			if(頁數 == 0) {
				if (裡頁數 == 0) {
					GameScene.show(new WndMessage(Messages.get(this, "page00")));
				}
				if (裡頁數 == 1) {
					GameScene.show(new WndMessage(Messages.get(this, "page01")));
				}
				if (裡頁數 == 2) {
					GameScene.show(new WndMessage(Messages.get(this, "page02")));
				}
				if (裡頁數 == 3) {
					GameScene.show(new WndMessage(Messages.get(this, "page03")));
				}
				if (裡頁數 == 4) {
					GameScene.show(new WndMessage(Messages.get(this, "page04")));
				}
				if (裡頁數 == 5) {
					GameScene.show(new WndMessage(Messages.get(this, "page05")));
				}
				if (裡頁數 == 6) {
					GameScene.show(new WndMessage(Messages.get(this, "page06")));
				}
				if (裡頁數 == 7) {
					GameScene.show(new WndMessage(Messages.get(this, "page07")));
				}
				if (裡頁數 == 8) {
					GameScene.show(new WndMessage(Messages.get(this, "page08")));
				}
				if (裡頁數 == 9) {
					GameScene.show(new WndMessage(Messages.get(this, "page09")));
				}
				if (裡頁數 == 10) {
					GameScene.show(new WndMessage(Messages.get(this, "page010")));
				}}
			// Chapters 1 to 4 repeat the same pattern, and 頁數 cannot go past 4 through these
			// actions because 章節 stops at 4.
			if(頁數 == 1) {
				if (裡頁數 == 0) {
					GameScene.show(new WndMessage(Messages.get(this, "page10")));
				}
				if (裡頁數 == 1) {
					GameScene.show(new WndMessage(Messages.get(this, "page11")));
				}
				if (裡頁數 == 2) {
					GameScene.show(new WndMessage(Messages.get(this, "page12")));
				}
				if (裡頁數 == 3) {
					GameScene.show(new WndMessage(Messages.get(this, "page13")));
				}
				if (裡頁數 == 4) {
					GameScene.show(new WndMessage(Messages.get(this, "page14")));
				}
				if (裡頁數 == 5) {
					GameScene.show(new WndMessage(Messages.get(this, "page15")));
				}
				if (裡頁數 == 6) {
					GameScene.show(new WndMessage(Messages.get(this, "page16")));
				}
				if (裡頁數 == 7) {
					GameScene.show(new WndMessage(Messages.get(this, "page17")));
				}
				if (裡頁數 == 8) {
					GameScene.show(new WndMessage(Messages.get(this, "page18")));
				}
				if (裡頁數 == 9) {
					GameScene.show(new WndMessage(Messages.get(this, "page19")));
				}
				if (裡頁數 == 10) {
					GameScene.show(new WndMessage(Messages.get(this, "page110")));
				}
			}
			if(頁數 == 2) {
				if (裡頁數 == 0) {
					GameScene.show(new WndMessage(Messages.get(this, "page20")));
				}
				if (裡頁數 == 1) {
					GameScene.show(new WndMessage(Messages.get(this, "page21")));
				}
				if (裡頁數 == 2) {
					GameScene.show(new WndMessage(Messages.get(this, "page22")));
				}
				if (裡頁數 == 3) {
					GameScene.show(new WndMessage(Messages.get(this, "page23")));
				}
				if (裡頁數 == 4) {
					GameScene.show(new WndMessage(Messages.get(this, "page24")));
				}
				if (裡頁數 == 5) {
					GameScene.show(new WndMessage(Messages.get(this, "page25")));
				}
				if (裡頁數 == 6) {
					GameScene.show(new WndMessage(Messages.get(this, "page26")));
				}
				if (裡頁數 == 7) {
					GameScene.show(new WndMessage(Messages.get(this, "page27")));
				}
				if (裡頁數 == 8) {
					GameScene.show(new WndMessage(Messages.get(this, "page28")));
				}
				if (裡頁數 == 9) {
					GameScene.show(new WndMessage(Messages.get(this, "page29")));
				}
				if (裡頁數 == 10) {
					GameScene.show(new WndMessage(Messages.get(this, "page210")));
				}
			}
			if(頁數 == 3) {
				if (裡頁數 == 0) {
					GameScene.show(new WndMessage(Messages.get(this, "page30")));
				}
				if (裡頁數 == 1) {
					GameScene.show(new WndMessage(Messages.get(this, "page31")));
				}
				if (裡頁數 == 2) {
					GameScene.show(new WndMessage(Messages.get(this, "page32")));
				}
				if (裡頁數 == 3) {
					GameScene.show(new WndMessage(Messages.get(this, "page33")));
				}
				if (裡頁數 == 4) {
					GameScene.show(new WndMessage(Messages.get(this, "page34")));
				}
				if (裡頁數 == 5) {
					GameScene.show(new WndMessage(Messages.get(this, "page35")));
				}
				if (裡頁數 == 6) {
					GameScene.show(new WndMessage(Messages.get(this, "page36")));
				}
				if (裡頁數 == 7) {
					GameScene.show(new WndMessage(Messages.get(this, "page37")));
				}
				if (裡頁數 == 8) {
					GameScene.show(new WndMessage(Messages.get(this, "page38")));
				}
				if (裡頁數 == 9) {
					GameScene.show(new WndMessage(Messages.get(this, "page39")));
				}
				if (裡頁數 == 10) {
					GameScene.show(new WndMessage(Messages.get(this, "page310")));
				}
			}
			if(頁數 == 4) {
				if (裡頁數 == 0) {
					GameScene.show(new WndMessage(Messages.get(this, "page40")));
				}
				if (裡頁數 == 1) {
					GameScene.show(new WndMessage(Messages.get(this, "page41")));
				}
				if (裡頁數 == 2) {
					GameScene.show(new WndMessage(Messages.get(this, "page42")));
				}
				if (裡頁數 == 3) {
					GameScene.show(new WndMessage(Messages.get(this, "page43")));
				}
				if (裡頁數 == 4) {
					GameScene.show(new WndMessage(Messages.get(this, "page44")));
				}
				if (裡頁數 == 5) {
					GameScene.show(new WndMessage(Messages.get(this, "page45")));
				}
				if (裡頁數 == 6) {
					GameScene.show(new WndMessage(Messages.get(this, "page46")));
				}
				if (裡頁數 == 7) {
					GameScene.show(new WndMessage(Messages.get(this, "page47")));
				}
				if (裡頁數 == 8) {
					GameScene.show(new WndMessage(Messages.get(this, "page48")));
				}
				if (裡頁數 == 9) {
					GameScene.show(new WndMessage(Messages.get(this, "page49")));
				}
				if (裡頁數 == 10) {
					GameScene.show(new WndMessage(Messages.get(this, "page410")));
				}
			}
			// The read sound plays whether or not a window was shown.
			Sample.INSTANCE.play( "snd_read.mp3", 1 );

		}

	}

	/**
	 * Each counter is saved under a key equal to its own field name.
	 */
	private static final String Light_Wine = "光酒";
	private static final String Light_KnowLedge = "知識";
	private static final String page_number = "頁數";
	private static final String backPage_Number = "裡頁數";
	private static final String chapter_number = "章節";
	private static final String missing_Page_Number = "缺頁";






	/**
	 * These counters make up the whole tome state, and the execute branches keep 頁數 within 0 to 章節
	 * and 裡頁數 within 0 to 缺頁.
	 */
	public int 光酒;
	public int 知識;
	public int 頁數;
	public int 裡頁數;
	public int 章節;
	public int 缺頁;









	/**
	 * Always answers true and reads no state.
	 */
	public boolean reset_2() {
		return true;
	}





	@Override
	public void storeInBundle(Bundle bundle) {
		super.storeInBundle(bundle);
		bundle.put( page_number, 頁數 );
		bundle.put( Light_Wine, 光酒);
		bundle.put( backPage_Number, 裡頁數);
		bundle.put( chapter_number, 章節);
		bundle.put( Light_KnowLedge,知識 );
		bundle.put( missing_Page_Number,缺頁 );

	}
	@Override
	public void restoreFromBundle(Bundle bundle) {
		super.restoreFromBundle(bundle);
		// optInt gives 0 for a key that is missing from the bundle, so that counter comes back as
		// zero instead of failing.
		頁數 = bundle.data.optInt(page_number);
		光酒 = bundle.data.optInt(Light_Wine);
		裡頁數 = bundle.data.optInt(backPage_Number);
		章節 = bundle.data.optInt(chapter_number);
		知識 =  bundle.data.optInt(Light_KnowLedge);
		缺頁 = bundle.data.optInt(missing_Page_Number);
	}

	/**
	 * Shows the inner page before the chapter: 裡頁數 3 on 頁數 1 displays 3/1.
	 */
	@Override
	public String status() {
		return Messages.format( "%d/%d", 裡頁數, 頁數);
	}
}
