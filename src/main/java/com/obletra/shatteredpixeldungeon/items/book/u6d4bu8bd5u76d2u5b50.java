/*
 * Defines a book item whose added OPEN action consumes the book and fills the hero's inventory
 * with a fixed set of items. Execution first defers to Book's execute, then skips the open logic
 * entirely while either the freeze or the shatter flag is set. Opening costs the hero one turn and
 * clears hero.ready before the book detaches itself from the backpack. Each reward is then built,
 * handed to Dungeon.hero through doPickUp and usually identified. Two items are dropped instead of
 * picked up, and the final group arrives as prebuilt stacks.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.DebugStick;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items._429;
import com.obletra.shatteredpixeldungeon.items.TomeOfMastery;
import com.obletra.shatteredpixeldungeon.items.u9ec4u91d1u706f;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfMindVision;
import com.obletra.shatteredpixeldungeon.items.potions.u5237u602a;
import com.obletra.shatteredpixeldungeon.items.potions.u65e0u654cu836f;
import com.obletra.shatteredpixeldungeon.items.potions.u6708u9762u6218u4e89u836f;
import com.obletra.shatteredpixeldungeon.items.potions.u70b9u91d1u836f;
import com.obletra.shatteredpixeldungeon.items.potions.u9668u77f3u836f;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfIdentify;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicMapping;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfUpgrade;
import com.obletra.shatteredpixeldungeon.items.scrolls.紫雨;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfEquity;
import com.obletra.shatteredpixeldungeon.items.ReturnBones;
import com.obletra.shatteredpixeldungeon.items.Bullet;
import com.obletra.shatteredpixeldungeon.items.crafting.kawaii.FusionCage;
import com.obletra.shatteredpixeldungeon.items.u6cb3u53d6u878du5408.u70b9u5238._100u70b9;
import com.obletra.shatteredpixeldungeon.items.herbs.StarNetFlower;
import com.obletra.shatteredpixeldungeon.items.herbs.GrassBook;
import com.obletra.shatteredpixeldungeon.items.u836fu5242;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u6cfdu667au83b2u534eu7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u739bu827eu9732u8d1du8389_u8d6bu6069u7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u82cfu6211u5c60u81eau53e4u7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u857eu7c73u8389u4e9a_u65afu5361u96f7u7279u7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u9b42u9b44u5996u68a6u7684u624b;
import com.obletra.shatteredpixeldungeon.items.bugmaster.MissingPage;
import com.obletra.shatteredpixeldungeon.items.SoulBallad;
import com.obletra.shatteredpixeldungeon.items.u956fu5b50.u9ec4u91d1;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ.BDJ;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.alc;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.LongGun;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.sz;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.DeathNoteEX;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u742au9732u8bfau4ebau5076;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.StarPlatinum;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u7b26u77f3;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u6d4bu8bd5u76d2u5b50 extends Book {

	{
		image = ItemSpriteSheet.DG64;
		// Referencing AC_OPEN here is valid even though it is declared further down, because a
		// static final String constant is set up with the class, before any instance initializer
		// runs. Making it the default action means the item's primary use runs the open branch of
		// execute.
		defaultAction = AC_OPEN ;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		// Starts from Book's action list so inherited actions stay available, with OPEN appended
		// after them.
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_OPEN );
		return actions;
	}

	/**
	 * Action key compared with equals in execute; the same string is stored as the default action
	 * and added by actions.
	 */
	public static final String AC_OPEN = "OPEN";

	public u6d4bu8bd5u76d2u5b50() {
		super(0);
	}

	@Override
	public void execute( Hero hero, String action ) {
		// Book's own handling runs first for every action, including OPEN, before the checks
		// below.
		super.execute( hero, action );

		// When either freeze or shatter is set, the empty branch makes every action a no-op here:
		// no turn is spent and the book stays in the pack.
		if ((freeze || shatter)){
		} else {
			if (action.equals( AC_OPEN )) {
				// Spends one turn of hero time and clears ready, then plays the operate animation
				// at the hero's current cell.
				hero.spend( 1 );
				hero.ready = false;
				hero.sprite.operate( hero.pos );
				// Removes the book from the backpack before any reward is created, so opening
				// consumes it. From here on, rewards go to Dungeon.hero rather than the hero
				// argument.
				this.detach(hero.belongings.backpack);

				// Each reward follows the same pattern: a fresh instance is created, picked up by
				// Dungeon.hero, then identified, so identification applies to the instance that
				// was just added.
				Item itemStoneOfEq = new StoneOfEquity();
				itemStoneOfEq.doPickUp(Dungeon.hero);
				itemStoneOfEq.identify();

				Item t3 = new u9ec4u91d1u706f();
				t3.doPickUp(Dungeon.hero);
				t3.identify();

				// Unlike its neighbours, this u9ec4u91d1 item is picked up without an identify()
				// call.
				Item sub = new u9ec4u91d1();
				sub.doPickUp(Dungeon.hero);

				Item itemDeathNoteEX = new DeathNoteEX();
				itemDeathNoteEX.doPickUp(Dungeon.hero);
				itemDeathNoteEX.identify();

				Item itemDrawnSword = new BDJ();
				itemDrawnSword.doPickUp(Dungeon.hero);
				itemDrawnSword.identify();

				Item itemStarPlantinum = new StarPlatinum();
				itemStarPlantinum.doPickUp(Dungeon.hero);
				itemStarPlantinum.identify();

				Item itemEqv = new u6d4bu8bd5u956fu5b50();
				itemEqv.doPickUp(Dungeon.hero);
				itemEqv.identify();

				Item itemEqvb = new u5783u573eu6d4bu8bd5();
				itemEqvb.doPickUp(Dungeon.hero);
				itemEqvb.identify();

				Item itemSkull = new ReturnBones();
				itemSkull.doPickUp(Dungeon.hero);
				itemSkull.identify();

				Item ifb = new sz();
				ifb.doPickUp(Dungeon.hero);
				ifb.identify();

				Item DB = new alc();
				DB.doPickUp(Dungeon.hero);
				DB.identify();

				Item FB = new u742au9732u8bfau4ebau5076();
				FB.doPickUp(Dungeon.hero);
				FB.identify();

				Item itemLongGun = new LongGun();
				itemLongGun.doPickUp(Dungeon.hero);
				itemLongGun.identify();

				Item itemPotionTome = new u6d4bu8bd5u836fu6c34();
				itemPotionTome.doPickUp(Dungeon.hero);
				itemPotionTome.identify();

				Item itemWeaponCacheBook = new u6d4bu8bd5u6b66u5668();
				itemWeaponCacheBook.doPickUp(Dungeon.hero);
				itemWeaponCacheBook.identify();

				Item itemPaged = new u88abu5c01u5370u7684u7b14u8bb0();
				itemPaged.doPickUp(Dungeon.hero);
				itemPaged.identify();

				Item itemAS = new u82cfu6211u5c60u81eau53e4u7684u624b();
				itemAS.doPickUp(Dungeon.hero);
				itemAS.identify();

				Item itemGD = new u9b42u9b44u5996u68a6u7684u624b();
				itemGD.doPickUp(Dungeon.hero);
				itemGD.identify();

				Item itemMG = new u739bu827eu9732u8d1du8389_u8d6bu6069u7684u624b();
				itemMG.doPickUp(Dungeon.hero);
				itemMG.identify();

				Item itemLS = new u857eu7c73u8389u4e9a_u65afu5361u96f7u7279u7684u624b();
				itemLS.doPickUp(Dungeon.hero);
				itemLS.identify();

				Item itemWL = new u6cfdu667au83b2u534eu7684u624b();
				itemWL.doPickUp(Dungeon.hero);
				itemWL.identify();

				Item itemMS = new MaterialSupply();
				itemMS.doPickUp(Dungeon.hero);
				itemMS.identify();

				Item itemRIB = new u968fu673au7269u54c1();
				itemRIB.doPickUp(Dungeon.hero);
				itemRIB.identify();

				Item itemFC = new FusionCage();
				itemFC.doPickUp(Dungeon.hero);
				itemFC.identify();

				Item itemSoMM = new ScrollOfMagicMapping();
				itemSoMM.doPickUp(Dungeon.hero);
				itemSoMM.identify();

				// These two take the doDrop path instead of doPickUp, so they go through Item's
				// drop handling rather than being collected like the rest.
				new _429().doDrop(Dungeon.hero);
				new _100u70b9().doDrop(Dungeon.hero);

				// Created and picked up inline, with no identify() call and no local variable.
				new u6d4bu8bd5u98dfu7269().doPickUp(Dungeon.hero);

				Item itemSSB = new u6d4bu8bd5u5783u573e();
				itemSSB.doPickUp(Dungeon.hero);
				itemSSB.identify();

				// Five separate u836fu5242 instances, each picked up and identified on its own;
				// whether they merge into one stack is decided by the item class.
				Item ps1 = new u836fu5242();
				ps1.doPickUp(Dungeon.hero);
				ps1.identify();

				Item ps2 = new u836fu5242();
				ps2.doPickUp(Dungeon.hero);
				ps2.identify();

				Item ps3 = new u836fu5242();
				ps3.doPickUp(Dungeon.hero);
				ps3.identify();

				Item ps4 = new u836fu5242();
				ps4.doPickUp(Dungeon.hero);
				ps4.identify();

				Item ps6 = new u836fu5242();
				ps6.doPickUp(Dungeon.hero);
				ps6.identify();

				// Ten u65e0u654cu836f instances follow, handled one at a time in the same way.
				Item itemIP1 = new u65e0u654cu836f();
				itemIP1.doPickUp(Dungeon.hero);
				itemIP1.identify();

				Item itemIP2 = new u65e0u654cu836f();
				itemIP2.doPickUp(Dungeon.hero);
				itemIP2.identify();

				Item itemIP3 = new u65e0u654cu836f();
				itemIP3.doPickUp(Dungeon.hero);
				itemIP3.identify();

				Item itemIP4 = new u65e0u654cu836f();
				itemIP4.doPickUp(Dungeon.hero);
				itemIP4.identify();

				Item itemIP5 = new u65e0u654cu836f();
				itemIP5.doPickUp(Dungeon.hero);
				itemIP5.identify();

				Item itemIP6 = new u65e0u654cu836f();
				itemIP6.doPickUp(Dungeon.hero);
				itemIP6.identify();

				Item itemIP7 = new u65e0u654cu836f();
				itemIP7.doPickUp(Dungeon.hero);
				itemIP7.identify();

				Item itemIP8 = new u65e0u654cu836f();
				itemIP8.doPickUp(Dungeon.hero);
				itemIP8.identify();

				Item itemIP9 = new u65e0u654cu836f();
				itemIP9.doPickUp(Dungeon.hero);
				itemIP9.identify();

				Item itemIP10 = new u65e0u654cu836f();
				itemIP10.doPickUp(Dungeon.hero);
				itemIP10.identify();

				// Single instances of several potion types follow, each picked up and identified.
				Item itemGoldPotion = new u70b9u91d1u836f();
				itemGoldPotion.doPickUp(Dungeon.hero);
				itemGoldPotion.identify();

				Item mowp = new u6708u9762u6218u4e89u836f();
				mowp.doPickUp(Dungeon.hero);
				mowp.identify();

				Item itemSpawnPotion = new u5237u602a();
				itemSpawnPotion.doPickUp(Dungeon.hero);
				itemSpawnPotion.identify();

				Item itemRiskPotion = new u9668u77f3u836f();
				itemRiskPotion.doPickUp(Dungeon.hero);
				itemRiskPotion.identify();

				// Two PotionOfMindVision instances, likewise added separately.
				Item itemMVP1 = new PotionOfMindVision();
				itemMVP1.doPickUp(Dungeon.hero);
				itemMVP1.identify();

				Item itemMVP2 = new PotionOfMindVision();
				itemMVP2.doPickUp(Dungeon.hero);
				itemMVP2.identify();

				// One each of three scroll types, picked up and identified.
				Item itemSoU = new ScrollOfUpgrade();
				itemSoU.doPickUp(Dungeon.hero);
				itemSoU.identify();

				Item itemPRS = new 紫雨();
				itemPRS.doPickUp(Dungeon.hero);
				itemPRS.identify();

				Item itemSoI = new ScrollOfIdentify();
				itemSoI.doPickUp(Dungeon.hero);
				itemSoI.identify();

				// SoulBallad and TomeOfMastery are picked up without being identified, unlike the
				// DebugStick after them.
				Item itemSB = new SoulBallad();
				itemSB.doPickUp(Dungeon.hero);

				Item itemToM = new TomeOfMastery();
				itemToM.doPickUp(Dungeon.hero);

				Item itemDS = new DebugStick();
				itemDS.doPickUp(Dungeon.hero);
				itemDS.identify();

				// The remaining rewards are built as single stacks. identify() and quantity(n)
				// both return the item, so the chain sets the count before doPickUp. The result
				// is, for example, one stack of 300 碎片 rather than 300 separate pickups.
				new 碎片().identify().quantity(300).doPickUp(Dungeon.hero);

				// 30 u7b26u77f3, the smallest of these stacks.
				new u7b26u77f3().identify().quantity(30).doPickUp(Dungeon.hero);

				// The last five stacks, Bullet through StarNetFlower, each hold 500.
				new Bullet().identify().quantity(500).doPickUp(Dungeon.hero);

				new MissingPage().identify().quantity(500).doPickUp(Dungeon.hero);

				new GrassBook().identify().quantity(500).doPickUp(Dungeon.hero);

				new u94c3u745a().identify().quantity(500).doPickUp(Dungeon.hero);

				new StarNetFlower().identify().quantity(500).doPickUp(Dungeon.hero);


			}

		}
	}
}
