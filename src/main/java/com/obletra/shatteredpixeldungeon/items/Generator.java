/*
 * Picks random items in two steps: first a category by weight, then one of that category's
 * classes, each equally likely. Every Category holds its weight and a list of class names,
 * resolved by reflection into a cached list the first time it is needed. make then builds an
 * instance through the no-argument constructor and calls its random(), so the item can roll its
 * own traits, as Gold does for its amount. A failure in lookup or construction ends in a
 * RuntimeException, so a bad name shows up the first time its category is used.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.watabou.utils.Random;

import java.util.ArrayList;

/**
 * Makes random items: one of a category, or one of any category by the categories' weights.
 * Each category names its item classes (relative to the items package).
 */
public class Generator {

	/**
	 * The first argument is the weight, the rest are class names. Over the categories with a
	 * weight above 0 the weights add up to 58, so GOLD (10) is drawn about 17% of the time, POTION
	 * and SCROLL (8) about 14% each, and RING (1) under 2%.
	 */
	public enum Category {
		WEAPON   ( 4, "weapon.melee.Dagger", "weapon.melee.Knuckles", "weapon.melee.WornShortsword", "weapon.melee.Yugi",
				"weapon.melee.u6298u53e0u4f1e", "weapon.melee.BDJ.BDJ", "weapon.melee.BDJ.Izanagi", "weapon.melee.BigShield", "weapon.melee.BigSword",
				"weapon.melee.Dagger2", "weapon.melee.DeathNote", "weapon.melee.DeathNoteEX", "weapon.melee.DoublingWeapon",
				"weapon.melee.ElementalMageStaff", "weapon.melee.FrostBlade", "weapon.melee.GK", "weapon.melee.GhostCaptainAnchor",
				"weapon.melee.GiantSword", "weapon.melee.GiantSwordAlt", "weapon.melee.GuanDao", "weapon.melee.HankoTengo",
				"weapon.melee.IronShield", "weapon.melee.IronSword", "weapon.melee.Katana", "weapon.melee.Ldbq",
				"weapon.melee.LoKanKyan", "weapon.melee.Longsword", "weapon.melee.MediumShield", "weapon.melee.MimikoSword",
				"weapon.melee.Mobile", "weapon.melee.OozeBlade", "weapon.melee.OozeSword", "weapon.melee.PiercingShield",
				"weapon.melee.Rune", "weapon.melee.RunicBlade", "weapon.melee.RustySword", "weapon.melee.Scales",
				"weapon.melee.Sheath", "weapon.melee.Shield", "weapon.melee.ShieldBlade", "weapon.melee.SingleKatana",
				"weapon.melee.SmallShield", "weapon.melee.Sotoba", "weapon.melee.Spork", "weapon.melee.StarPlatinum",
				"weapon.melee.SteelShield", "weapon.melee.TeleportingWeapon", "weapon.melee.TerrorLance",
				"weapon.melee.ThermalRunicBlade", "weapon.melee.Unknown", "weapon.melee.Whip", "weapon.melee.WoodenClub",
				"weapon.melee._757", "weapon.melee._884", "weapon.melee._885", "weapon.melee._890", "weapon.melee._891",
				"weapon.melee.alc", "weapon.melee.goei", "weapon.melee.sz", "weapon.melee.guns.BoltActionGun",
				"weapon.melee.guns.Bow", "weapon.melee.guns.Crossbow", "weapon.melee.guns.LongGun", "weapon.melee.guns.SN",
				"weapon.melee.pd.Glaive", "weapon.melee.pd.cijian", "weapon.melee.pd.dun", "weapon.melee.pd.fuwenjian",
				"weapon.melee.pd.judun", "weapon.melee.pd.jufu", "weapon.melee.u72acu8d70u691b.u592au5200",
				"weapon.melee.u9b54u5251.u9b54u5251", "u6167u97f3.u5929u4e1bu4e91",
				"weapon.melee.Spear", "weapon.melee.HandAxe", "weapon.melee.Sword", "weapon.melee.BattleAxe",
				"weapon.melee.Greataxe", "weapon.melee.WarHammer", "weapon.melee.Gauntlet", "weapon.melee.Dadao",
				"weapon.melee.BfzSword", "weapon.melee.HDJ", "weapon.melee.WengiSword", "weapon.melee.pd.wandao",
				"weapon.melee.Gohei", "weapon.melee.guns.CrippleRifle" ),
		ARMOR    ( 3, "armor.ClothArmor", "armor.BlobImmunityArmor", "armor.ClothArmor2", "armor.HarvestArmor", "armor.IronArmor",
				"armor.LeatherArmor", "armor.LeatherArmor2", "armor.Naja", "armor.NewFlickerArmor", "armor.OldFlickerArmor",
				"armor.Zfz", "armor._169", "armor.diodio", "armor.Tiangou", "armor.Gtj", "armor.BeaconArmor",
				"armor.u5e15u79cbu8389", "armor.u76aeu8863" ),
		MISSILE  ( 3, "weapon.missiles.ThrowingStone", "weapon.missiles.ThrowingKnife", "weapon.missiles.Boomerang",
				"weapon.missiles.SpiritTalisman", "weapon.missiles.u4e01u53d4u9524", "weapon.melee.BombBoomerang", "weapon.melee.TC",
				"weapon.missiles.FishingSpear", "weapon.missiles.ThrowingSpear", "weapon.missiles.Bolas", "weapon.missiles.Javelin",
				"weapon.missiles.Tomahawk", "weapon.missiles.Trident", "weapon.missiles.ThrowingHammer", "weapon.missiles.darts.Dart",
				"FarThrowItem" ),
		WAND     ( 2, "weapon.melee.guns.BurningGun", "weapon.melee.guns.WoodenBow", "weapon.melee.guns.WoodenCrossbow", "wands.WandOfBlastWave", "wands.WandOfFireblast" ),
		RING     ( 1, "rings.RingOfWealth", "rings.RingOfSharpshooting" ),
		ARTIFACT ( 1, "artifacts.CloakOfShadows", "artifacts.ChaliceOfBlood", "artifacts.DriedRose", "artifacts.EtherealChains",
				"artifacts.TimekeepersHourglass" ),
		SEED     ( 2, "u79cdu5b50.u6742u8349", "u79cdu5b50.u6843u53f6", "u79cdu5b50.u771fu83cc" ),
		FOOD     ( 4, "food.StrawberryCake", "food.SuShi", "food.u4ed9u8d1d", "food.u4ed9u8d1d2", "food.u5927u798f",
				"food.u5927u798f2", "food.u5927u798f3", "food.u5927u798f4", "food.u5927u798f5", "food.u5927u798f6",
				"food.u5927u798f7", "food.u5927u8429u997c", "food.u5a01u58ebu5fcc", "food.u5c0fu4f1eu7684u8429u997c",
				"food.u5c0fu8429u997c", "food.u5e72u7cae", "food.u66f2u5947", "food.u6cb9u997c", "food.u7279u5927u8429u997c",
				"food.u7b7eu8bedu997c", "food.u8336", "food.u8429u997c", "food.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb",
				"food.西拉干红", "food.西瓜", "food.西瓜2", "food.超甜萩饼", "food.馕",
				"food.SmallRation", "food.Pasty", "food.MysteryMeat", "food.Blandfruit", "food.Cake",
				"food.ChargrilledMeat", "food.FrozenCarpaccio", "food.StewedMeat" ),
		POTION   ( 8, "potions.PotionOfStrength", "potions.ATP", "potions.PotionOfExperience", "potions.PotionOfFrost", "potions.PotionOfHealing",
				"potions.PotionOfLevitation", "potions.PotionOfLiquidFlame", "potions.PotionOfParalyticGas",
				"potions.PotionOfPurity", "potions.PotionOfToxicGas", "potions.PotionOfTearGas", "potions.PotionOfMindVision",
				"potions.exotic.PotionOfShroudingFog", "potions.exotic.PotionOfStamina" ),
		SCROLL   ( 8, "scrolls.ScrollOfUpgrade", "scrolls.ScrollOfMagicMapping", "scrolls.ScrollOfTeleportation",
				"scrolls.ScrollOfTransmutation", "scrolls.u4e0au9650", "scrolls.u4e0bu96e8", "scrolls.u51b7u51bb",
				"scrolls.u51bbu7ed3", "scrolls.u5b9du7bb1u602a", "scrolls.u6c99u5316", "scrolls.u70e7u7126", "scrolls.疯狂钻石",
				"scrolls.紫雨", "scrolls.缺铁", "scrolls.背包", "scrolls.自爆", "scrolls.补血", "scrolls.裂纹", "scrolls.金币",
				"scrolls.ScrollOfIdentify", "scrolls.ScrollOfRemoveCurse", "scrolls.ScrollOfMagicalInfusion",
				"scrolls.ScrollOfRage", "scrolls.ScrollOfTerror",
				"com.obletra.shatteredpixeldungeon.actors.mobs.npcs.ScrollOfSummoning" ),
		STONE    ( 3, "stones.StoneOfBlink", "stones.StoneOfClairvoyance", "stones.StoneOfEquity", "stones.StoneOfFlock", "stones.StoneOfShock", "stones.力量宝石",
				"stones.StoneOfAugmentation", "stones.StoneOfDetectCurse", "stones.StoneOfEnchantment",
				"IdentifyStone", "MimicStone", "PhaseStone", "WebStone", "FrostBlinkStone",
				"印记.丰收", "印记.弹性", "印记.提神", "印记.远投", "印记.闪烁" ),
		/**
		 * Resolves to the Gold class of this package, whose own random() sets the pile size by
		 * depth.
		 */
		GOLD     ( 10, "Gold" ),
		FUSHI    ( 1, "u5783u573e.u7b26u77f3.Fushi" ),
		点券     ( 1, "u6cb3u53d6u878du5408.u70b9u5238._1u70b9", "u6cb3u53d6u878du5408.u70b9u5238._2u70b9",
				"u6cb3u53d6u878du5408.u70b9u5238._5u70b9", "u6cb3u53d6u878du5408.u70b9u5238._10u70b9",
				"u6cb3u53d6u878du5408.u70b9u5238._20u70b9", "u6cb3u53d6u878du5408.u70b9u5238._30u70b9",
				"u6cb3u53d6u878du5408.u70b9u5238._50u70b9", "u6cb3u53d6u878du5408.u70b9u5238._100u70b9" ),
		材料     ( 2, "crafting.materials.Coal", "crafting.materials.ElmBranch", "crafting.materials.ElmLog",
				"crafting.materials.ElmWood", "crafting.materials.GlassBottle", "crafting.materials.GreenCrystal",
				"crafting.materials.IceBlock", "crafting.materials.IronHideRoll", "crafting.materials.IronIngot",
				"crafting.materials.IronOre", "crafting.materials.LargeStoneBlock", "crafting.materials.Leather",
				"crafting.materials.Plaster", "crafting.materials.RedDye", "crafting.materials.StoneBlock",
				"crafting.materials.Thread", "crafting.materials.WaterGlassBottle", "crafting.materials.WoodCharcoal",
				"crafting.materials.WoodCharcoalDust", "crafting.materials.YellowCrystal", "crafting.materials.Water" ),
		RF       ( 3, "u5783u573e._0", "u5783u573e._1", "u5783u573e._2", "u5783u573e._10", "u5783u573e._11",
				"u5783u573e._12", "u5783u573e._13", "u5783u573e._14", "u5783u573e._16", "u5783u573e._17", "u5783u573e._18",
				"u5783u573e._19", "u5783u573e._20", "u5783u573e._21", "u5783u573e._22", "u5783u573e._23",
				"u5783u573e.u77f3u5934", "u5783u573e.u7eb8u5806.u7eb8u5806", "u5783u573e.u9676u7f50.u7834u7f50",
				"u5783u573e.u9676u7f50.u7834u7f502", "u5783u573e.u91d1u5b50",
				"pot.Pots", "pot.破壶$阴阳玉", "pot.破壶", "pot.嘲讽壶", "pot.火焰壶", "pot.爆炸壶", "pot.瓦解壶", "pot.升级壶",
				"垃圾.砖渣.砖渣", "垃圾.砖渣._00", "垃圾.砖渣._01", "垃圾.砖渣._02", "垃圾.砖渣._03", "垃圾.砖渣._04Gtj",
				"垃圾.砖渣._05", "垃圾.月都科技.净土侦察机", "u5783u573e.u5c0fu795eu7075u9644u5c5e",
				"u5783u573e.u7194u94c1", "u5783u573e.u7070u5316", "u5783u573e.u7a7fu5899u672f", "u5783u573e.u7cbeu7cb9",
				"u5783u573e.u8840u796d" ),
		// the pots that hold items (PotOfRestructure rerolls these away)
		POT      ( 1, "pots.PotOfCrazyDiamond", "pots.PotOfDispel", "pots.PotOfF", "pots.PotOfFreeze",
				"pots.PotOfIdentify", "pots.PotOfMinecraft", "pots.PotOfPasty", "pots.PotOfRestructure", "pots.PotOfSF",
				"pots.PotOfStorge" ),
		// finds of no other kind
		MISC     ( 1, "SpellToolItem", "herbs.StarFlowerBook", "herbs.GrassBook", "herbs.StarNetFlower",
				"keys.SkeletonKey", "u70edu8840.u6838u5fc3", "ArmorKit" ),
		// the ingredients the fridge (冰箱) hands out; not found lying around
		LIFE     ( 0, "u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9762u5305", "u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u725bu8089",
				"u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u751fu83dc", "u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u8702u871c",
				"u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u897fu7ea2u67ff" );

		// weight of the category among all of them in Generator.random()
		public float prob;

		// item class names, relative to the items package unless they are full names
		private final String[] names;

		/**
		 * Null until the first call to classes(); after that the same list is kept for the life of
		 * the enum constant.
		 */
		private ArrayList<Class<? extends Item>> classes;

		/**
		 * Enum constants are built once, when Category is first used; the names are only stored
		 * here, so a wrong name fails later, when classes() runs.
		 */
		Category( float prob, String... names ) {
			this.prob = prob;
			this.names = names;
		}

		// the listed classes (looked up once)
		public ArrayList<Class<? extends Item>> classes() {
			// The lookup runs once per category, and later calls hand back the same list object,
			// so a caller that changes it changes every later draw.
			if (classes == null) {
				classes = new ArrayList<>();
				for (String name : names) {
					try {
						// A name beginning with "com." is taken as a full name, as the
						// ScrollOfSummoning entry is; any other is joined to PACKAGE, so
						// "armor.ClothArmor" becomes
						// com.obletra.shatteredpixeldungeon.items.armor.ClothArmor. asSubclass
						// throws ClassCastException for a class that is not an Item.
						classes.add( Class.forName( name.startsWith( "com." ) ? name : PACKAGE + name ).asSubclass( Item.class ) );
					} catch (ClassNotFoundException e) {
						// A missing class is not skipped: the whole call fails, with the cause
						// wrapped.
						throw new RuntimeException( e );
					}
				}
			}
			return classes;
		}
	}

	/**
	 * Prefix for every relative name; it ends in a dot so the names join to it directly.
	 */
	private static final String PACKAGE = "com.obletra.shatteredpixeldungeon.items.";

	// an item of any category, the categories weighted by prob
	public static Item random() {
		// The list is built anew on each call because prob is public and not final; a weight of 0,
		// as LIFE has, keeps a category out entirely.
		ArrayList<Category> cats = new ArrayList<>();
		ArrayList<Float> probs = new ArrayList<>();
		for (Category cat : Category.values()) {
			if (cat.prob > 0) {
				cats.add( cat );
				probs.add( cat.prob );
			}
		}
		// Random.chances takes a primitive array, so the boxed weights are unpacked; index i of
		// chances matches index i of cats.
		float[] chances = new float[probs.size()];
		for (int i = 0; i < chances.length; i++) {
			chances[i] = probs.get( i );
		}
		// The returned index picks the category, and random(Category) then picks the item within
		// it.
		return random( cats.get( Random.chances( chances ) ) );
	}

	// an item of the category, each of its classes equally likely
	public static Item random( Category cat ) {
		// Every class in the list is equally likely, so a category's weight is shared among its
		// entries: RingOfWealth is drawn with 1/58 times 1/2, that is 1/116.
		return make( Random.element( cat.classes() ) );
	}

	// a weapon for the hand (the callers read it as a MeleeWeapon)
	@SuppressWarnings("unchecked")
	public static <T extends Item> T randomWeapon() {
		// T is inferred from the caller's assignment and the cast is unchecked, so a drawn class
		// of another type fails with ClassCastException only where the result is assigned.
		return (T)random( Category.WEAPON );
	}

	// an artifact (the callers read it as an Artifact)
	@SuppressWarnings("unchecked")
	public static <T extends Item> T randomArtifact() {
		// As with randomWeapon, the type is checked only at the caller.
		return (T)random( Category.ARTIFACT );
	}

	private static Item make( Class<? extends Item> cl ) {
		try {
			// getDeclaredConstructor finds the no-argument constructor whatever its access, and
			// setAccessible lets a non-public one be called; a class without one throws
			// NoSuchMethodException, which is wrapped below.
			java.lang.reflect.Constructor<? extends Item> c = cl.getDeclaredConstructor();
			c.setAccessible( true );
			// random() runs on the fresh instance before it is handed out; Item's version returns
			// the item unchanged, while Gold's sets a quantity from the depth.
			return c.newInstance().random();
		} catch (ReflectiveOperationException e) {
			// Any reflective failure, including an exception thrown by the constructor, stops the
			// draw.
			throw new RuntimeException( e );
		}
	}
}
