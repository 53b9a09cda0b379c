/*
 * A readable book item that keeps three counters, 页数, 灵魂 and 里章节, and saves them in the game
 * bundle. Of its own actions it lists only 阅读, 里翻页 and 里回页: 阅读 shows the message page for the
 * current 里章节 in a window, while the other two move 里章节 within 0 to 20, which status() shows as
 * "n/20". execute also handles five actions that each consume a matching item and raise 灵魂, 翻页 and
 * 回页 for 页数, and 进入副本, which descends one time at depth 26.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u6cfdu667au83b2u534eu7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u739bu827eu9732u8d1du8389_u8d6bu6069u7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u82cfu6211u5c60u81eau53e4u7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u857eu7c73u8389u4e9a_u65afu5361u96f7u7279u7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u9b42u9b44u5996u68a6u7684u624b;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndMessage;
import com.watabou.noosa.Game;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

public class TutorialBook extends Book {

	{
		image = ItemSpriteSheet.DG872;

	}
	/**
	 * Counts the matching items consumed by the five named actions; nothing here reads it except
	 * the bundle code.
	 */
	public int 灵魂=0;
	/**
	 * Moved by 翻页 and 回页, between 0 and hero.蓬莱人形杀人事件.
	 */
	public int 页数=0;
	/**
	 * Index of the page 阅读 shows, kept between 0 and 20 by 里翻页 and 里回页.
	 */
	public int 里章节=0;

	public TutorialBook() {
		super(0);
		// Starts as drop; each reading or page-turning action below makes itself the default, so
		// the next tap repeats it.
		defaultAction = AC_DROP;
	}


	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add("阅读");
		actions.add("里翻页");
		actions.add("里回页");
		return actions;
	}

	@Override
	public String desc() {
		return Messages.get(this, "介绍");
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );
		if(action.equals("阅读"))
		{
			defaultAction = "阅读";
			// Reading costs no game time, unlike page turns (half a turn) and the item actions
			// (one turn).
			hero.spend( 0f );
			hero.ready = false;


			hero.sprite.operate( hero.pos);
			// Only one branch can match, because each tests a different value. For example, 里章节 =
			// 3 shows key "page3", and 0 shows key "page". A value outside 0 to 20 shows nothing,
			// but the sound still plays.
			if(里章节==0){

				GameScene.show(new WndMessage(Messages.get(this,"page")));
			}
			if(里章节==1){

				GameScene.show(new WndMessage(Messages.get(this,"page1")));
			}
			if(里章节==2){

				GameScene.show(new WndMessage(Messages.get(this,"page2")));
			}
			if(里章节==3){

				GameScene.show(new WndMessage(Messages.get(this,"page3")));
			}
			if(里章节==4){

				GameScene.show(new WndMessage(Messages.get(this,"page4")));
			}
			if(里章节==5){

				GameScene.show(new WndMessage(Messages.get(this,"page5")));
			}
			if(里章节==6){

				GameScene.show(new WndMessage(Messages.get(this,"page6")));
			}
			if(里章节==7){

				GameScene.show(new WndMessage(Messages.get(this,"page7")));
			}
			if(里章节==8){

				GameScene.show(new WndMessage(Messages.get(this,"page8")));
			}
			if(里章节==9){

				GameScene.show(new WndMessage(Messages.get(this,"page9")));
			}
			if(里章节==10){

				GameScene.show(new WndMessage(Messages.get(this,"page10")));
			}
			if(里章节==11){

				GameScene.show(new WndMessage(Messages.get(this,"page11")));
			}
			if(里章节==12){

				GameScene.show(new WndMessage(Messages.get(this,"page12")));
			}
			if(里章节==13){

				GameScene.show(new WndMessage(Messages.get(this,"page13")));
			}
			if(里章节==14){

				GameScene.show(new WndMessage(Messages.get(this,"page14")));
			}
			if(里章节==15){

				GameScene.show(new WndMessage(Messages.get(this,"page15")));
			}
			if(里章节==16){

				GameScene.show(new WndMessage(Messages.get(this,"page16")));
			}
			if(里章节==17){

				GameScene.show(new WndMessage(Messages.get(this,"page17")));
			}
			if(里章节==18){

				GameScene.show(new WndMessage(Messages.get(this,"page18")));
			}
			if(里章节==19){

				GameScene.show(new WndMessage(Messages.get(this,"page19")));
			}
			if(里章节==20){

				GameScene.show(new WndMessage(Messages.get(this,"page20")));
			}
			Sample.INSTANCE.play("snd_read.mp3",1f);

		}else if(action.equals("苏我屠自古")) {
			// Each of the five named actions looks up its own item class and only acts when the
			// hero holds one with a positive quantity. Otherwise nothing happens and no time is
			// spent.
			Item Book = Dungeon.hero.belongings.getItem(u82cfu6211u5c60u81eau53e4u7684u624b.class);
			if (Book != null && Book.quantity()/1 > 0) {
				Book.detach(hero.belongings.backpack);
				GLog.w(Messages.get(this, "灵魂契约1"));
				hero.spend(1.0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				// Each item consumed adds one to 灵魂; the log message key differs per action (灵魂契约1
				// to 灵魂契约5).
				灵魂++;

				Sample.INSTANCE.play("第三炸弹.mp3", 1);
				if(页数==页数){
					页数=页数;
				}
			}
		}else if(action.equals("魂魄妖梦")) {
			Item Book = Dungeon.hero.belongings.getItem(u9b42u9b44u5996u68a6u7684u624b.class);
			if (Book != null && Book.quantity()/1 > 0) {
				Book.detach(hero.belongings.backpack);
				GLog.w(Messages.get(this, "灵魂契约2"));
				hero.spend(1.0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				灵魂++;

				Sample.INSTANCE.play("第三炸弹.mp3", 1);
				if(页数==页数){
					页数=页数;
				}
			}
		}else if(action.equals("玛艾露贝莉·赫恩")) {
			Item Book = Dungeon.hero.belongings.getItem(u739bu827eu9732u8d1du8389_u8d6bu6069u7684u624b.class);
			if (Book != null && Book.quantity()/1 > 0) {
				Book.detach(hero.belongings.backpack);
				GLog.w(Messages.get(this, "灵魂契约3"));
				hero.spend(1.0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				灵魂++;

				Sample.INSTANCE.play("第三炸弹.mp3", 1);
				if(页数==页数){
					页数=页数;
				}
			}
		}else if(action.equals("蕾米莉亚·斯卡雷特")) {
			Item Book = Dungeon.hero.belongings.getItem(u857eu7c73u8389u4e9a_u65afu5361u96f7u7279u7684u624b.class);
			if (Book != null && Book.quantity()/1 > 0) {
				Book.detach(hero.belongings.backpack);
				GLog.w(Messages.get(this, "灵魂契约4"));
				hero.spend(1.0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				灵魂++;

				Sample.INSTANCE.play("第三炸弹.mp3", 1);
				if(页数==页数){
					页数=页数;
				}
			}
		}else if(action.equals("泽智莲华")) {
			Item Book = Dungeon.hero.belongings.getItem(u6cfdu667au83b2u534eu7684u624b.class);
			if (Book != null && Book.quantity()/1 > 0) {
				Book.detach(hero.belongings.backpack);
				GLog.w(Messages.get(this, "灵魂契约5"));
				hero.spend(1.0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				灵魂++;

				Sample.INSTANCE.play("第三炸弹.mp3", 1);
				if(页数==页数){
					页数=页数;
				}
			}
		}else if(action.equals("翻页")) {
			defaultAction = "翻页";
			hero.spend( 0.5f );
			hero.ready = false;
			hero.sprite.operate( hero.pos);
			// The upper bound comes from the hero. For example, with hero.蓬莱人形杀人事件 = 2, presses
			// take 页数 from 0 to 1 to 2, and after that it stays at 2.
			if(页数<hero.蓬莱人形杀人事件){
				页数++;
			}
			Sample.INSTANCE.play("snd_read.mp3",1f);

		}else if(action.equals("回页")) {
			defaultAction = "回页";
			hero.spend( 0.5f );
			hero.ready = false;
			hero.sprite.operate( hero.pos);
			// 页数 never goes below 0, but the time is still spent at 0.
			if(页数>=1){
				页数--;
			}
			Sample.INSTANCE.play("snd_read.mp3",1f);
		}else if(action.equals("里翻页")){
			defaultAction = "里翻页";
			hero.spend( 0.5f );
			hero.ready = false;
			hero.sprite.operate( hero.pos);
			// At 20 a press still costs half a turn and plays the sound, but the page stays at 20.
			if(里章节<20){
				里章节++;
			}
			Sample.INSTANCE.play("snd_read.mp3",1f);
		}else if(action.equals("进入副本")){
			// Runs only on depth 26 while hero.剧情1 is 0. Raising 剧情1 afterwards keeps this from
			// triggering again while it stays nonzero. No time is spent and defaultAction is
			// unchanged.
			if(Dungeon.depth==26&&hero.剧情1==0){
				InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
				Game.switchScene( InterlevelScene.class , null);
				hero.剧情1++;
			}

		}else if(action.equals("里回页")){
			defaultAction = "里回页";
			hero.spend( 0.5f );
			hero.ready = false;
			hero.sprite.operate( hero.pos);
			if(里章节>=1){
				里章节--;
			}
			Sample.INSTANCE.play("snd_read.mp3",1f);
		}
	}

	/**
	 * Always returns true, whatever the book's state.
	 */
	public boolean reset_2() {
		return true;
	}

	@Override
	public String status() {
		// Shows the 里章节 index out of 20, for example "7/20"; 页数 and 灵魂 are not shown.
		return Messages.format("%d/%d",里章节,20);
	}

	/**
	 * storeInBundle and restoreFromBundle must use the same keys, or a restore loses the counters.
	 */
	private static final String PAGES		  = "页数";
	private static final String SOUL          = "灵魂";
	private static final String INNER_CHAPTER = "里章节";


	@Override
	public void storeInBundle(Bundle bundle) {
		super.storeInBundle(bundle);
		bundle.put( PAGES,  页数 );
		bundle.put( SOUL, 灵魂 );
		bundle.put( INNER_CHAPTER, 里章节);
	}


	@Override
	public void restoreFromBundle(Bundle bundle) {
		super.restoreFromBundle(bundle);
		// optInt yields 0 for an absent key, so a bundle without these entries restores all three
		// counters to 0.
		页数 =  bundle.data.optInt( PAGES );
		灵魂 =  bundle.data.optInt( SOUL );
		里章节 =  bundle.data.optInt(INNER_CHAPTER) ;
	}
}
