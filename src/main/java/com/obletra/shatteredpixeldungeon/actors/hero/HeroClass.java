/*
 * Defines the selectable hero classes, each carrying a message key and two subclass options, plus
 * the per-class setup applied to a new hero. initHero first equips or collects the shared starting
 * gear, then a switch on the constant adds that class's weapon, bags, items and quickslot
 * assignments, and records granted bags in the limited-drop counters. spritesheet maps each
 * constant to a texture file name. storeInBundle and restoreInBundle save and load the class by
 * its constant name, so the two stay paired and a renamed constant no longer matches older saved
 * data.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Challenges;
import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.BrokenSeal;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.armor.ClothArmor;
import com.obletra.shatteredpixeldungeon.items.armor.NewFlickerArmor;
import com.obletra.shatteredpixeldungeon.items.artifacts.CloakOfShadows;
import com.obletra.shatteredpixeldungeon.items.bags.MagicalHolster;
import com.obletra.shatteredpixeldungeon.items.bags.PotionBandolier;
import com.obletra.shatteredpixeldungeon.items.bags.ScrollHolder;
import com.obletra.shatteredpixeldungeon.items.bags.VelvetPouch;
import com.obletra.shatteredpixeldungeon.items.book._874;
import com.obletra.shatteredpixeldungeon.items.book.u521du59cbu884cu65c5;
import com.obletra.shatteredpixeldungeon.items.book.u5996u602au4e4bu4e66;
import com.obletra.shatteredpixeldungeon.items.book.GunBox;
import com.obletra.shatteredpixeldungeon.items.food.u5a01u58ebu5fcc;
import com.obletra.shatteredpixeldungeon.items.food.u8429u997c;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfStrength;
import com.obletra.shatteredpixeldungeon.items.rings.RingOfWealth;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfUpgrade;
import com.obletra.shatteredpixeldungeon.items.u4e58u8f66u5377;
import com.obletra.shatteredpixeldungeon.items.IdentifyStone;
import com.obletra.shatteredpixeldungeon.items.SoulBottle;
import com.obletra.shatteredpixeldungeon.items.u6167u97f3.u6167u97f3u7684u76d2u5b50;
import com.obletra.shatteredpixeldungeon.items.chest.ChestBox;
import com.obletra.shatteredpixeldungeon.items.Hourglass;
import com.obletra.shatteredpixeldungeon.items.WineCup;
import com.obletra.shatteredpixeldungeon.items.WineBottleItem;
import com.obletra.shatteredpixeldungeon.items.u956fu5b50.u767du624bu5957;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Dagger;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Knuckles;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Mobile;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.TC;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.WornShortsword;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Yugi;
import com.obletra.shatteredpixeldungeon.items.weapon.melee._757;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Dagger2;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BigSword;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Scales;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u6298u53e0u4f1e;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u72acu8d70u691b.u592au5200;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.ElementalMageStaff;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Boomerang;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.ThrowingKnife;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.ThrowingStone;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.SpiritTalisman;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Bundle;

/**
 * Each constant passes its message key and exactly two subclasses; HeroSubClass.NONE fills a slot
 * without a real subclass, so many classes list NONE twice.
 */
public enum HeroClass {

	WARRIOR( "warrior",HeroSubClass.BERSERKER, HeroSubClass.NONE),
	MAGE( "mage",HeroSubClass.BATTLEMAGE, HeroSubClass.NONE),
	ROGUE( "rogue",HeroSubClass.FREERUNNER, HeroSubClass.NONE),
	HUNTRESS( "huntress",HeroSubClass.SNIPER, HeroSubClass.NONE),
	YUGI( "yugi",HeroSubClass.GLADIATOR, HeroSubClass.NONE),
	WHITE( "white",HeroSubClass.WARLOCK,  HeroSubClass.NONE),
	HATATE( "hatate",HeroSubClass.ASSASSIN,  HeroSubClass.HERMITPURPLE),
	KEINE( "keine",HeroSubClass.WARDEN,  HeroSubClass.NONE),
	TOKIKO( "tokiko",HeroSubClass.BOOK,  HeroSubClass.NOT),
	MOKOU( "mokou",HeroSubClass.INFINITEFLAMESOUL, HeroSubClass.KILLERQUEEN),
	KOSUZU( "kosuzu",HeroSubClass.BIBLIOPHILIA, HeroSubClass.NUE),
	MAMIZOU( "mamizou",HeroSubClass.LEAFER,  HeroSubClass.MRCOPY),
	MOMIZI( "momizi",HeroSubClass.NONE,  HeroSubClass.NONE),
	SUIKA( "suika",HeroSubClass.NONE,  HeroSubClass.NONE),
	LEIRA( "leira",HeroSubClass.NONE,  HeroSubClass.NONE),
	FUURAI( "fuurai",HeroSubClass.NONE,  HeroSubClass.NONE),
	MIMIKO( "mimiko",HeroSubClass.NONE,  HeroSubClass.NONE),
	AKI( "aki",HeroSubClass.NONE,  HeroSubClass.NONE),
	KASEN( "kasen",HeroSubClass.NONE,  HeroSubClass.NONE),
	U( "u",HeroSubClass.NONE,  HeroSubClass.NONE),
	HAKAYO( "hakayo",HeroSubClass.HAKAYO1,  HeroSubClass.HAKAYO2),
	DEMON( "demon",HeroSubClass.NONE,  HeroSubClass.NONE),
	SAKI( "saki",HeroSubClass.NONE,  HeroSubClass.NONE),
	YUKARI( "yukari",HeroSubClass.NONE,  HeroSubClass.NONE),
	REIMU( "reimu",HeroSubClass.NONE,  HeroSubClass.NONE),
	TENSHI( "tenshi",HeroSubClass.NONE,  HeroSubClass.NONE),
	MIMA( "mima",HeroSubClass.NONE,  HeroSubClass.NONE),
	HECATIA( "hecatia",HeroSubClass.NONE,  HeroSubClass.NONE),
	YAZUNARI( "yazunari",HeroSubClass.LOVEOFTRAIN, HeroSubClass.TEAROFTRAIN);

	/**
	 * Message key used by title(), not display text; it matches the lowercase constant name in
	 * every case shown.
	 */
	public String title;

	/**
	 * Holds two entries for every shown constant because each passes two values to the varargs
	 * constructor; callers receive NONE entries alongside real subclasses.
	 */
	public HeroSubClass[] subClasses;

	HeroClass(String title, HeroSubClass... subClasses) {
		this.title = title;
		this.subClasses = subClasses;
	}

	/**
	 * Resolves the display name through Messages, keyed by this enum's class together with the
	 * title key, so changing a title string changes which message is looked up.
	 */
	public String title() {
		return Messages.get(HeroClass.class, title);
	}

	/**
	 * Writes straight into hero.belongings, Dungeon.quickslot and Dungeon.LimitedDrops, so these
	 * must exist before the call. collect() puts an item in the hero's inventory; an item that is
	 * only identified and never collected is dropped afterwards, leaving only the effect of
	 * identify().
	 */
	public void initHero( Hero hero ) {

		hero.heroClass = this;

		// The cloth armor is identified and equipped only if the active challenges do not block
		// it, so belongings.armor can remain null here; the WARRIOR case checks for that.
		Item i = new ClothArmor().identify();
		if (!Challenges.isItemBlocked(i)) hero.belongings.armor = (ClothArmor)i;

		// The starting book is collected unless a challenge blocks it, while the extra book below
		// is collected without that check.
		i = new u521du59cbu884cu65c5();
		if (!Challenges.isItemBlocked(i)) i.collect();

		// challenge 1 grants a second starting book
		if(Dungeon.isChallenged(Challenges.SECOND_BOOK)){
			new u521du59cbu884cu65c5().collect();
		}
		// Every case identifies a ScrollOfUpgrade and a PotionOfStrength without collecting them,
		// and most also hand out a VelvetPouch. Cases that never assign belongings.weapon leave
		// whatever weapon the hero already had.
		switch (this) {
			case WARRIOR:
				// Ten identified stones are collected and bound to quickslot 0; clearItem runs
				// first so the same item is not also left in another slot.
				Item stones = new ThrowingStone();
				stones.identify().quantity(10).collect();
				Dungeon.quickslot.clearItem(stones);
				Dungeon.quickslot.slots[0] = stones;
				// The seal and the shortsword both depend on the cloth armor having been equipped:
				// if a challenge blocked it, the warrior gets neither.
				if (hero.belongings.armor != null) {
					hero.belongings.armor.affixSeal(new BrokenSeal());
					WornShortsword wsh = new WornShortsword();
					wsh.identify();
					wsh.collect();
				}
				new PotionBandolier().collect();
				// After the bag is collected its limited-drop counter is set to 1 to record one as
				// handed out; every case below that grants a bag does the same for that bag's
				// counter.
				Dungeon.LimitedDrops.POTION_BANDOLIER.count = 1;
				// These instances are identified but never collected, so only the side effect of
				// identify() remains once they are discarded.
				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				new NewFlickerArmor().identify().collect();

				// Five talismans are created and collected one at a time, each identified on its
				// own.
				new SpiritTalisman().identify().collect();
				new SpiritTalisman().identify().collect();
				new SpiritTalisman().identify().collect();
				new SpiritTalisman().identify().collect();
				new SpiritTalisman().identify().collect();

				break;

			case MAGE:
				// The staff is equipped directly rather than collected, identified, then activated
				// for this hero before being bound to quickslot 0.
				hero.belongings.weapon = new ElementalMageStaff();
				hero.belongings.weapon.identify();
				hero.belongings.weapon.activate(hero);
				Dungeon.quickslot.clearItem(hero.belongings.weapon);
				Dungeon.quickslot.slots[0] = hero.belongings.weapon;

				new ScrollHolder().collect();
				Dungeon.LimitedDrops.SCROLL_HOLDER.count = 1;
				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				new _874().identify().collect();
				break;

			case WHITE:
				// The weapon is equipped and identified but not activated or quickslotted, unlike
				// the mage's staff.
				hero.belongings.weapon = new TC();
				hero.belongings.weapon.identify();

				new MagicalHolster().collect();
				Dungeon.LimitedDrops.MAGICAL_HOLSTER.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				Item gunBox = new GunBox();
				gunBox.identify();
				gunBox.collect();
				break;

			case HUNTRESS:
				hero.belongings.weapon = new Knuckles();
				hero.belongings.weapon.identify();

				// The boomerang is collected into the inventory and then bound to quickslot 0,
				// with clearItem run first as for the warrior's stones.
				Item boomerang = new Boomerang();
				boomerang.identify().collect();
				Dungeon.quickslot.clearItem(boomerang);
				Dungeon.quickslot.slots[0] = boomerang;

				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				new u6298u53e0u4f1e().identify().collect();
				break;

			case YUGI:
				hero.belongings.weapon = new Yugi();
				hero.belongings.weapon.identify();

				Item riceCakes = new u8429u997c();
				// Quantity is set through the field to 3 before collecting, so the inventory
				// receives one stack of three.
				riceCakes.quantity = 3;
				riceCakes.collect();

				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				new WineCup().identify().collect();
				break;

			case ROGUE:
				hero.belongings.weapon = new Dagger();
				hero.belongings.weapon.identify();

				// The cloak goes into misc1 instead of the inventory and is activated for the
				// hero; it then takes quickslot 0 and the three knives take slot 1.
				CloakOfShadows cloak = new CloakOfShadows();
				hero.belongings.misc1 = cloak;
				hero.belongings.misc1.identify();
				hero.belongings.misc1.activate(hero);

				Item i1 = new ThrowingKnife();
				i1.quantity = 3;
				i1.collect();
				Dungeon.quickslot.clearItem(cloak);
				Dungeon.quickslot.slots[0] = cloak;
				Dungeon.quickslot.clearItem(i1);
				Dungeon.quickslot.slots[1] = i1;

				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				break;

			case DEMON:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			case HATATE:
				hero.belongings.weapon = new Mobile();
				hero.belongings.weapon.identify();

				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			case MIMA:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			case AKI:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				break;

			case U:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				break;

			case LEIRA:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			// Alongside the identify-only scroll shared by all cases, this case also collects a
			// second, identified ScrollOfUpgrade into the inventory.
			case KEINE:
				new u6167u97f3u7684u76d2u5b50().identify().collect();

				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				new BigSword().identify().collect();
				new Hourglass().identify().collect();
				new Scales().identify().collect();
				new ScrollOfUpgrade().identify().collect();
				break;
			// No bag is granted here, so no limited-drop counter is touched.
			case YAZUNARI:
				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				new u767du624bu5957().identify().collect();
				new u4e58u8f66u5377().identify().collect();
				break;

			// Only the shared identifications happen; the hero keeps just the common armor and
			// book from above.
			case MOKOU:
				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			case MOMIZI:
				hero.belongings.weapon = new u592au5200();
				hero.belongings.weapon.identify();

				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			case SUIKA:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			case FUURAI:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			case MAMIZOU:
				// The equipped weapon is identified, then four extra identified items and a pouch
				// are collected.
				hero.belongings.weapon = new _757();
				hero.belongings.weapon.identify();

				new RingOfWealth().identify().collect();

				new u5996u602au4e4bu4e66().identify().collect();

				new WineBottleItem().identify().collect();

				new u5a01u58ebu5fcc().identify().collect();

				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			case TENSHI:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				break;

			// No bag is granted; the only extra item is an identified, collected IdentifyStone.
			case KOSUZU:
				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				new IdentifyStone().identify().collect();
				break;

			case KASEN:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				break;

			case TOKIKO:
				// The chest is identified and collected before the pouch, and no weapon is
				// assigned.
				new ChestBox().identify().collect();

				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				break;

			case YUKARI:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				break;

			case SAKI:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			case MIMIKO:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			case HECATIA:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;

				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;

			// Both a PotionBandolier and a VelvetPouch are granted here, so both limited-drop
			// counters are set to 1.
			case HAKAYO:
				new PotionBandolier().collect();
				Dungeon.LimitedDrops.POTION_BANDOLIER.count = 1;
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;
				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();

				new SoulBottle().identify().collect();

				new Dagger2().identify().collect();
				break;

			case REIMU:
				new VelvetPouch().collect();
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;
				new ScrollOfUpgrade().identify();
				new PotionOfStrength().identify();
				break;
		}
	}

	/**
	 * Every constant has a case, so the final null is reached only for a constant added without
	 * one. File names do not follow constant names: WARRIOR uses reimu.png while REIMU uses
	 * reimuold.png, and DEMON and MIMA share none.png.
	 */
	public String spritesheet() {
		switch (this) {
			case WARRIOR:
				return "reimu.png";
			case WHITE:
				return "white.png";
			case MAGE:
				return "patchouli.png";
			case ROGUE:
				return "aya.png";
			case HUNTRESS:
				return "seija.png";
			case YUGI:
				return "yugi.png";
			case DEMON:
				return "none.png";
			case KEINE:
				return "keine.png";
			case SAKI:
				return "saki.png";
			case YUKARI:
				return "yukari.png";
			case HAKAYO:
				return "hakayo.png";
			case MIMA:
				return "none.png";
			case AKI:
				return "aki.png";
			case MAMIZOU:
				return "mamizou.png";
			case MOMIZI:
				return "momizi.png";
			case SUIKA:
				return "suika.png";
			case U:
				return "u.png";
			case FUURAI:
				return "fuurai.png";
			case KASEN:
				return "kasen.png";
			case TOKIKO:
				return "tokiko.png";
			case MOKOU:
				return "mokou.png";
			case HATATE:
				return "hatate.png";
			case KOSUZU:
				return "kosuzu.png";
			case TENSHI:
				return "tenshi.png";
			case LEIRA:
				return "leira.png";
			case MIMIKO:
				return "mimiko2.png";
			case YAZUNARI:
				return "yazunari.png";
			case HECATIA:
				return "hecatia.png";
			case REIMU:
				return "reimuold.png";
		}
		return null;
	}

	/**
	 * Key under which the class name is written to and read from a bundle.
	 */
	private static final String CLASS = "class";

	/**
	 * An empty stored value falls back to ROGUE; otherwise Enum.valueOf maps the name back and
	 * throws IllegalArgumentException for a name that no constant declares.
	 */
	public static HeroClass restoreInBundle( Bundle bundle ) {
		String value = bundle.data.optString( CLASS );
		return (value.length() > 0) ? valueOf( value ) : ROGUE;
	}

	/**
	 * toString() is not overridden, so this writes the constant name, which valueOf in
	 * restoreInBundle turns back into the same constant.
	 */
	public void storeInBundle( Bundle bundle ) {
		bundle.put( CLASS, toString() );
	}
}
