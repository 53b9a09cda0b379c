/*
 * Builds a shop room by deciding its stock, sizing the room to fit that stock, then painting walls
 * and special floor, placing a shopkeeper in the centre and laying the stock out as for-sale
 * heaps. The stock list is kept in itemsToSpawn. It is built at most once per room, by whichever
 * of minWidth, minHeight or placeItems runs first, so the list used for sizing is the same list
 * that gets placed. generateItems also changes game state outside the room: the hero's 锤子 counter,
 * the LimitedDrops bag counts and the hourglass's sandBags. Each extra call therefore affects
 * later shops.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.special;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Belongings;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.Shopkeeper;
import com.obletra.shatteredpixeldungeon.items.Ankh;
import com.obletra.shatteredpixeldungeon.items.CursedTome;
import com.obletra.shatteredpixeldungeon.items.EquipableItem;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Honeypot;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.MerchantsBeacon;
import com.obletra.shatteredpixeldungeon.items.PricedBook;
import com.obletra.shatteredpixeldungeon.items.RubberDuck;
import com.obletra.shatteredpixeldungeon.items.SmokeIncenseItem;
import com.obletra.shatteredpixeldungeon.items.Stylus;
import com.obletra.shatteredpixeldungeon.items.Torch;
import com.obletra.shatteredpixeldungeon.items._429;
import com.obletra.shatteredpixeldungeon.items.HammerItem;
import com.obletra.shatteredpixeldungeon.items.RollPaper;
import com.obletra.shatteredpixeldungeon.items.armor.ClothArmor;
import com.obletra.shatteredpixeldungeon.items.armor.Gtj;
import com.obletra.shatteredpixeldungeon.items.armor.Naja;
import com.obletra.shatteredpixeldungeon.items.armor.Tiangou;
import com.obletra.shatteredpixeldungeon.items.armor.Zfz;
import com.obletra.shatteredpixeldungeon.items.artifacts.TimekeepersHourglass;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.bags.MagicalHolster;
import com.obletra.shatteredpixeldungeon.items.bags.PotionBandolier;
import com.obletra.shatteredpixeldungeon.items.bags.ScrollHolder;
import com.obletra.shatteredpixeldungeon.items.bags.VelvetPouch;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.book.AmuletBook;
import com.obletra.shatteredpixeldungeon.items.food.Cake;
import com.obletra.shatteredpixeldungeon.items.food.Food;
import com.obletra.shatteredpixeldungeon.items.food.SmallRation;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfHealing;
import com.obletra.shatteredpixeldungeon.items.potions.MoonWarPotion;
import com.obletra.shatteredpixeldungeon.items.potions.PainReliefPotion;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfIdentify;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicMapping;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfRemoveCurse;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfUpgrade;
import com.obletra.shatteredpixeldungeon.items.scrolls.exotic.ScrollOfPassage;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfAugmentation;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BattleAxe;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.DoublingWeapon;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Greataxe;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.HandAxe;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Longsword;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Spear;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Sword;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.WarHammer;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Bolas;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.FishingSpear;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Javelin;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Shuriken;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.ThrowingHammer;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.ThrowingSpear;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Tomahawk;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Trident;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.darts.TippedDart;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.painters.Painter;
import com.obletra.shatteredpixeldungeon.plants.Plant;
import com.watabou.utils.Point;
import com.watabou.utils.Random;

import java.util.ArrayList;
import java.util.Collections;

public class ShopRoom extends SpecialRoom {

	/**
	 * Stays null until first needed, then holds the shuffled stock in the order it will be laid
	 * around the room.
	 */
	public ArrayList<Item> itemsToSpawn;

	@Override
	public int minWidth() {
		if (itemsToSpawn == null)
			itemsToSpawn = generateItems();
		// The result grows with the square root of the stock size. For example, 60 items gives
		// floor(sqrt(60)) = 7, then 7 + 3 = 10, so the room never drops below 10 tiles wide.
		int minSize = (int)Math.sqrt(itemsToSpawn.size());
		return Math.max(10, minSize + 3);
	}

	@Override
	public int minHeight() {
		if (itemsToSpawn == null)
			itemsToSpawn = generateItems();
		// Uses the same rule as minWidth, so the room is at least square enough for the stock.
		int minSize = (int)Math.sqrt(itemsToSpawn.size());
		return Math.max(10, minSize + 3);
	}

	/**
	 * Builds the stock from Dungeon.depth and the hero's belongings. Depths 6, 11, 16 and 21 first
	 * get their own tier of weapons and armour; any other depth skips straight to the shared
	 * stock. The list is shuffled before it is returned.
	 */
	public static ArrayList<Item> generateItems(){
		ArrayList<Item> itemsToSpawn = new ArrayList<>();

		int n;
		switch (Dungeon.depth){
			case 6:
				Item w1;
				// Random.Int(2) returns 0 or 1, so each of these branches is a 50/50 pick.
				if (Random.Int(2) == 0) w1 = new Spear().identify().identify(); else w1 = new HandAxe().identify();
				itemsToSpawn.add( w1);
				Item w2;
				n = Random.Int(2);
				if (n == 0) {
					w2 = new FishingSpear();
					w2.quantity = 2;
				} else {
					w2 = new Shuriken();
					w2.quantity = 2;
				}
				itemsToSpawn.add(w2);
				itemsToSpawn.add(new Tiangou().identify());
				itemsToSpawn.add(new Zfz().identify());

				// Adds the hammer only while the counter is zero. Incrementing it here, at
				// stocking time, keeps later depth-6 stock from offering it again.
				if (Dungeon.hero.锤子 == 0 ) {
					itemsToSpawn.add(new HammerItem().identify());
					Dungeon.hero.锤子++;
				}
				break;
			case 11:
				// The outer identify() applies to either result of the ternary, so the sword comes
				// out identified in both cases.
				itemsToSpawn.add((Random.Int(2) == 0 ? new Sword().identify() : new Sword()).identify());
				n = Random.Int(2);
				Item w3;
				if (n == 0) {
					w3 = new ThrowingSpear();
					w3.quantity = 2;
				} else {
					w3 = new Bolas();
					w3.quantity = 2;
				}
				itemsToSpawn.add(w3);
				itemsToSpawn.add(new Naja().identify());
				break;
			case 16:
				itemsToSpawn.add((Random.Int(2) == 0 ? new Longsword().identify() : new BattleAxe()).identify());
				Item w4;
				if (Random.Int(2) == 0) {
					w4 = new Javelin();
					w4.quantity = 2;
				} else {
					w4 = new Tomahawk();
					w4.quantity = 2;
				}
				itemsToSpawn.add(w4);
				itemsToSpawn.add(new Gtj().identify());

				break;
			case 21:
				itemsToSpawn.add((Random.Int(2) == 0 ? new Greataxe() : new WarHammer()).identify());
				Item w5;
				if (Random.Int(2) == 0) {
					w5 = new Trident();
					w5.quantity = 2;
				} else {
					w5 = new ThrowingHammer();
					w5.quantity = 2;
				}
				itemsToSpawn.add(w5);
				itemsToSpawn.add(new ClothArmor().identify());

				itemsToSpawn.add(new Torch());
				itemsToSpawn.add(new Torch());
				itemsToSpawn.add(new Torch());
				itemsToSpawn.add(new AmuletBook());

				break;
		}

		itemsToSpawn.add(TippedDart.randomTipped());

		itemsToSpawn.add( new MerchantsBeacon() );
		//one bag the hero doesn't have yet, favouring the kind of item carried most
		Belongings b = Dungeon.hero.belongings;
		// Slot 0 counts food and bombs and picks VelvetPouch. Slot 1 counts scrolls and picks
		// ScrollHolder. Slot 2 counts seeds and picks PotionBandolier. Slot 3 counts wands and
		// equipables and picks MagicalHolster.
		int[] bagPriorities = new int[4];
		for (Item i : b.backpack.items){
			if (i instanceof Food || i instanceof Bomb)
				bagPriorities[0]++;
			if (i instanceof Scroll)
				bagPriorities[1]++;
			if (i instanceof Plant.Seed)
				bagPriorities[2]++;
			if (i instanceof Wand || i instanceof EquipableItem)
				bagPriorities[3]++;
		}
		// An already-dropped bag gets -1, which is below any real count of zero or more, so it can
		// only win when every slot is -1.
		if (Dungeon.LimitedDrops.VELVET_POUCH.dropped()) bagPriorities[0] = -1;
		if (Dungeon.LimitedDrops.SCROLL_HOLDER.dropped()) bagPriorities[1] = -1;
		if (Dungeon.LimitedDrops.POTION_BANDOLIER.dropped()) bagPriorities[2] = -1;
		if (Dungeon.LimitedDrops.MAGICAL_HOLSTER.dropped()) bagPriorities[3] = -1;

		int highestInd = 0;
		for (int i = 1; i <= 3; i++){
			// Because the test is <=, ties go to the later slot. For example, with {2, 2, 0, -1}:
			// at i=1, 2<=2 moves the pick to 1; 2<=0 and 2<=-1 fail, so the scroll holder is
			// chosen.
			if (bagPriorities[highestInd] <= bagPriorities[i]) highestInd = i;
		}
		Bag bag;
		// Only reached as -1 when all four bags have dropped; then no bag is stocked.
		if (bagPriorities[highestInd] == -1){
			bag = null;
		} else switch (highestInd){
			// highestInd is always 0 to 3, so default never changes the outcome; it only gives bag
			// a value on every path.
			case 0: default:
				// Sets the bag's limited-drop count as soon as it is stocked, before the hero buys
				// it.
				Dungeon.LimitedDrops.VELVET_POUCH.count = 1;
				bag = new VelvetPouch();
				break;
			case 1:
				Dungeon.LimitedDrops.SCROLL_HOLDER.count = 1;
				bag = new ScrollHolder();
				break;
			case 2:
				Dungeon.LimitedDrops.POTION_BANDOLIER.count = 1;
				bag = new PotionBandolier();
				break;
			case 3:
				Dungeon.LimitedDrops.MAGICAL_HOLSTER.count = 1;
				bag = new MagicalHolster();
				break;
		}
		if (bag != null) itemsToSpawn.add( bag );
		// One healing potion plus three random potions.
		itemsToSpawn.add(new PotionOfHealing());
		for (int i = 0; i < 3; i++)
			itemsToSpawn.add( Generator.random( Generator.Category.POTION ) );

		itemsToSpawn.add( new ScrollOfIdentify() );
		itemsToSpawn.add( new ScrollOfRemoveCurse() );
		itemsToSpawn.add( new ScrollOfPassage() );
		itemsToSpawn.add( new ScrollOfPassage() );
		itemsToSpawn.add(new Cake());
		itemsToSpawn.add(new _429());
		itemsToSpawn.add(new _429());
		itemsToSpawn.add(new _429());
		itemsToSpawn.add(new RollPaper());
		itemsToSpawn.add(new PricedBook());
		itemsToSpawn.add(new CursedTome());
		itemsToSpawn.add(new RubberDuck());
		itemsToSpawn.add(new SmokeIncenseItem());
		itemsToSpawn.add(new DoublingWeapon());
		itemsToSpawn.add(new ScrollOfMagicMapping());
		itemsToSpawn.add(new PainReliefPotion());
		itemsToSpawn.add(new MoonWarPotion());
		itemsToSpawn.add( new ScrollOfUpgrade() );
		itemsToSpawn.add( new ScrollOfUpgrade() );
		itemsToSpawn.add( new ScrollOfUpgrade() );

		// A fixed batch of one draw per listed category, some drawn twice or three times, each
		// random within its category.
		itemsToSpawn.add(Generator.random(Generator.Category.FUSHI));
		itemsToSpawn.add(Generator.random(Generator.Category.STONE));
		itemsToSpawn.add(Generator.random(Generator.Category.WEAPON));
		itemsToSpawn.add(Generator.random(Generator.Category.WAND));
		itemsToSpawn.add(Generator.random(Generator.Category.ARMOR));
		itemsToSpawn.add(Generator.random(Generator.Category.WEAPON));
		itemsToSpawn.add(Generator.random(Generator.Category.点券));
		itemsToSpawn.add(Generator.random(Generator.Category.FOOD));
		itemsToSpawn.add(Generator.random(Generator.Category.FOOD));
		itemsToSpawn.add(Generator.random(Generator.Category.材料));
		itemsToSpawn.add(Generator.random(Generator.Category.材料));
		itemsToSpawn.add(Generator.random(Generator.Category.材料));
		itemsToSpawn.add(Generator.random(Generator.Category.POTION));
		itemsToSpawn.add(Generator.random(Generator.Category.POTION));
		itemsToSpawn.add(Generator.random(Generator.Category.SCROLL));
		itemsToSpawn.add(Generator.random(Generator.Category.SCROLL));
		// Each of the two rolls adds a potion or a scroll with equal odds.
		for (int i = 0; i < 2; i++) {
			if(Random.Int(2)==0) itemsToSpawn.add( Generator.random( Generator.Category.POTION ) );
			else itemsToSpawn.add( Generator.random( Generator.Category.SCROLL ) );
		}

		itemsToSpawn.add( new Food() );
		itemsToSpawn.add( new SmallRation() );
		itemsToSpawn.add( new SmallRation() );
		// With n from 0 to 3: 0 gives a single bomb (25%), 1 or 2 give a double bomb (50%), and 3
		// gives a honeypot (25%).
		n = Random.Int(4);
		switch (n){
            case 0: default:
                itemsToSpawn.add(new Bomb());
                break;
            case 1: case 2:
                itemsToSpawn.add(new Bomb.DoubleBomb());
                break;
            case 3:
                itemsToSpawn.add(new Honeypot());
                break;
        }
		itemsToSpawn.add(new Ankh());

		itemsToSpawn.add(new StoneOfAugmentation());

		//extra sand bags for the hero's hourglass, more on deeper shop floors
		TimekeepersHourglass hourglass = Dungeon.hero.belongings.getItem(TimekeepersHourglass.class);
		// Skipped entirely when the hero carries no hourglass.
		if (hourglass != null){
			int sandBags = 0;
			switch (Dungeon.depth){
				case 6:
					// Offers a share of the bags still missing out of five, rounded up. At depth
					// 16 with none owned, 0.5 * 5 = 2.5 becomes 3. At depth 11 with one owned,
					// 0.25 * 4 = 1. With five or more owned, the result is at most 0, so none are
					// added.
					sandBags = (int)Math.ceil(0.2f *(5 - hourglass.sandBags));
					break;
				case 11:
					sandBags = (int)Math.ceil(0.25f * (5 - hourglass.sandBags));
					break;
				case 16:
					sandBags = (int)Math.ceil(0.50f * (5 - hourglass.sandBags));
					break;
				case 21:
					sandBags = (int)Math.ceil(0.80f * (5 - hourglass.sandBags));
					break;
			}
			// Each bag is counted on the hourglass at stocking time, so a later shop computes its
			// share from the larger count.
			for (int i = 1; i <= sandBags; i++) {
				itemsToSpawn.add( new TimekeepersHourglass.sandBag());
				hourglass.sandBags++;
			}
		}

		//1 extra special item of varying likelihood
		Item special;
		// Random.Int(10) gives 0 to 9: wand 10%, ring 10%, artifact 10%, and a Stylus for the
		// other 70%.
		switch (Random.Int(10)){
			case 0:
				special = Generator.random(Generator.Category.WAND);
				special.level(0);
				break;
			case 1:
				special = Generator.random(Generator.Category.RING);
				special.level(0);
				break;
			case 2:
				special = Generator.random(Generator.Category.ARTIFACT);
				break;
			default:
				special = new Stylus();
				break;
		}
		// The special item is always uncursed, and its curse status is left unrevealed to the
		// player.
		special.cursedKnown = false;
		special.cursed = false;
		itemsToSpawn.add(special);

		// Hard cap on stock size, checked before the shuffle.
		if (itemsToSpawn.size() > 500) throw new RuntimeException("Shop attempted to carry more than 500 items!");

		// Shuffles with the game's own generator Random.rand, so the layout order comes from the
		// same random stream as the rolls above.
		Collections.shuffle(itemsToSpawn, Random.rand);
		return itemsToSpawn;
	}

	/**
	 * The shopkeeper is added before the items so that placeItems' fallback search, which skips
	 * cells holding a mob, avoids the centre tile.
	 */
	@Override
	public void paint(Level level) {

		// Fills the whole room with wall, then overwrites everything but the one-tile border with
		// special floor.
		Painter.fill(level, this, Terrain.WALL);
		Painter.fill(level, this, 1, Terrain.EMPTY_SP);

		placeShopkeeper(level);

		placeItems(level);

		// Every door into the shop is forced to a plain regular door.
		for (Door door : connected.values()) {
			door.set( Door.Type.REGULAR );
		}
	}

	public void placeItems( Level level ) {

		if (itemsToSpawn == null)
			itemsToSpawn = generateItems();

		// Starts on the entrance door tile on the wall and steps one tile inward, away from
		// whichever edge the door sits on.
		Point itemPlacement = new Point(entrance());
		if (itemPlacement.y == top){
			itemPlacement.y++;
		} else if (itemPlacement.y == bottom) {
			itemPlacement.y--;
		} else if (itemPlacement.x == left){
			itemPlacement.x++;
		} else {
			itemPlacement.x--;
		}

		// Moves before each drop, walking clockwise around the ring one tile inside the walls: up
		// the left column, right along the top, down the right column, and left along the bottom.
		// Because the first step happens before the first drop, the tile just inside the entrance
		// is only filled if the walk comes back round to it.
		for (Item item : itemsToSpawn) {
			if (itemPlacement.x == left+1 && itemPlacement.y != top+1)
				itemPlacement.y--;
			else if (itemPlacement.y == top+1 && itemPlacement.x != right-1)
				itemPlacement.x++;
			else if (itemPlacement.x == right-1 && itemPlacement.y != bottom-1)
				itemPlacement.y++;
			else
				itemPlacement.x--;

			int cell = level.pointToCell(itemPlacement);
			// Once the walk laps onto cells that already hold heaps, each further item goes to a
			// random inner point with neither a heap nor a mob.
			if (level.heaps.get( cell ) != null) {
				do {
					cell = level.pointToCell(random(1));
				} while (level.heaps.get( cell ) != null || level.findMob( cell ) != null);
			}
			
			// drop returns the heap at that cell, which is marked as for sale.
			level.drop( item, cell ).type = Heap.Type.FOR_SALE;
		}
	}

	public void placeShopkeeper( Level level ) {

		// The shopkeeper stands on the room's centre tile.
		int pos = level.pointToCell(center());

		Mob shopkeeper = new Shopkeeper();
		shopkeeper.pos = pos;
		level.mobs.add( shopkeeper );
	}
}
