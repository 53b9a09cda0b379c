/*
 * Turns one inventory item into a different item of the same kind when this scroll is read on it.
 * canTransmute lists the accepted kinds. onItemSelected branches on the item's type and builds a
 * replacement with changeScroll, changePotion or an inline reroll loop. It then puts the result
 * where the old item was: equipped in its slot, or in the backpack, or on the floor if the
 * backpack refuses it. A null result means nothing changed, and curItem goes back to the backpack.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Challenges;
import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.EquipableItem;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.items.artifacts.Artifact;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.exotic.ExoticPotion;
import com.obletra.shatteredpixeldungeon.items.rings.Ring;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.journal.Catalog;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.plants.Plant;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.ui.QuickSlotButton;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.noosa.Game;

public class ScrollOfTransmutation extends InventoryScroll {
	
	{
		// The bag opens in TRANMSUTABLE mode, which sets the items the player may pick before
		// onItemSelected runs.
		mode = WndBag.Mode.TRANMSUTABLE;
		image = ItemSpriteSheet.DG903;
		initials = 10;
		
		bones = true;
	}
	
	/**
	 * True for staffs, potions, scrolls, rings, wands, seeds and artifacts, the same seven kinds
	 * that onItemSelected branches on.
	 */
	public static boolean canTransmute(Item item){
		return item instanceof MagesStaff
				|| item instanceof Potion
				|| item instanceof Scroll
				|| item instanceof Ring
				|| item instanceof Wand
				|| item instanceof Plant.Seed
				|| item instanceof Artifact;
	}
	
	/**
	 * Exotic potions map back through exoToReg and regular ones forward through regToExo, and the
	 * new potion is created by reflection from the mapped class.
	 */
	private Potion changePotion( Potion p ) {
		try {
			if (p instanceof ExoticPotion) {
				return (Potion) ExoticPotion.exoToReg.get(p.getClass()).newInstance();
			} else {
				return (Potion) ExoticPotion.regToExo.get(p.getClass()).newInstance();
			}
		} catch (Exception e) {
			// Any exception from the lookup or the instantiation is logged when a Game instance
			// exists; the null return makes onItemSelected report that nothing happened.
			if (Game.instance != null) {
				Game.instance.logException(e);
			}
			return null;
		}
	}
	
	private Scroll changeScroll( Scroll s ){
		// Upgrade and MagicalInfusion swap for each other instead of rolling at random.
		if (s instanceof ScrollOfUpgrade){
			return new ScrollOfMagicalInfusion();
		} else if ( s instanceof ScrollOfMagicalInfusion){
			return new ScrollOfUpgrade();
		} else {
			Scroll n;
			// Rolls until the class differs from the old scroll's, so the result is never the same
			// scroll type.
			do {
				  n = (Scroll) Generator.random(Generator.Category.SCROLL);
			} while (n.getClass() == s.getClass());
			return n;
		}
	}
	
	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isKnown() {
		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}
	
	@Override
	public void onItemSelected(Item item) {
		// Stays null for a staff with no wand, a failed potion swap or an unusable artifact roll;
		// the end of this method treats null as a no-op.
		Itemu9644u5c5e result = null;
		if (item instanceof MagesStaff) {
			MagesStaff staff = (MagesStaff) item;
			Class<?extends Wand> staffWandClass = staff.wandClass();

			if (staffWandClass != null){
				Wand n;
				// Rerolls until the wand is allowed under the active challenges and differs from
				// the staff's current wand class.
				do {
					 n = (Wand) Generator.random(Generator.Category.WAND);
				} while (Challenges.isItemBlocked(n) || n.getClass() == staffWandClass);
				// The new wand starts at level 0 and is updated before imbueWand gets it. The
				// staff object itself is the result, so below it is detached and collected again,
				// or unequipped and equipped again.
				n.level = 0;
				QuickSlotButton.refresh();
				n.updateLevel();
				staff.imbueWand(n, null);
				result = staff;
			}

		}  else if (item instanceof Scroll) {
			// Scroll is tested before Potion, Ring and the rest, so every scroll goes through
			// changeScroll.
			result = changeScroll((Scroll) item);
		}  else if (item instanceof com.obletra.shatteredpixeldungeon.items.potions.Potion) {
			result = changePotion((Potion) item);
		}  else if (item instanceof com.obletra.shatteredpixeldungeon.items.rings.Ring) {
			Ring n;
			Ring r = (Ring) item;
			do {
				 n = (Ring) Generator.random(Generator.Category.RING);
			} while (Challenges.isItemBlocked(n) || n.getClass() == r.getClass());
			// The level is reset to 0 first so the old level can be applied as a change: r.level 3
			// gives upgrade(3), -2 gives degrade(2), and 0 calls neither.
			n.level(0);
			int level = r.level;
			if (level > 0) {
				n.upgrade(level);
			} else if (level < 0) {
				n.degrade(-level);
			}
			// The new ring takes the old ring's identification and curse state.
			n.levelKnown = r.levelKnown;
			n.cursedKnown = r.cursedKnown;
			n.cursed = r.cursed;
			result = n;
		}  else if ( item instanceof Wand) {
			Wand o = (Wand) item;
			Wand n;
			do {
				 n = (Wand) Generator.random(Generator.Category.WAND);
				 // result is set inside the loop so the challenge and class checks run on each
				 // candidate wand.
				 result = n;
			} while (Challenges.isItemBlocked(result) || result.getClass() == o.getClass());
			n.level = 0;
			QuickSlotButton.refresh();
			n.updateLevel();
			// The old level is applied after the reset to 0; for example, a wand at level 2 gives
			// a new wand upgraded by 2.
			n.upgrade(o.level);
			n.levelKnown = o.levelKnown;
			n.cursedKnown = o.cursedKnown;
			n.cursed = o.cursed;
		} else if (item instanceof Plant.Seed) {

			Plant.Seed n;
			Plant.Seed s = (Plant.Seed) item;
			do {
				// Seeds are compared only by class; no challenge check is made.
				n = (Plant.Seed) Generator.random(Generator.Category.SEED);
				result = n;
			} while (result.getClass() == s.getClass());

		} else if (item instanceof Artifact) {
			Artifact art = (Artifact)item;
			// A single roll with no retry: if randomArtifact gives null or a blocked artifact,
			// result stays null and the scroll reports nothing.
			Artifact n = Generator.randomArtifact();
			if (n != null && !Challenges.isItemBlocked(n)) {
				n.cursedKnown = art.cursedKnown;
				n.cursed = art.cursed;
				n.levelKnown = art.levelKnown;
				// The upgrade amount comes from visiblyUpgraded on the old artifact, along with
				// its curse and level knowledge.
				n.transferUpgrade(art.visiblyUpgraded());
				result = n;
			}
		}

		// On failure the scroll reports it and returns curItem to the hero's backpack.
		if (result == null){
			GLog.n(Messages.get(this, "nothing"));
			curItem.collect(Dungeon.hero.belongings.backpack);
		} else {
			// An equipped item is swapped in its slot; the casts rely on every equipped item being
			// an EquipableItem.
			if (item.isEquipped(Dungeon.hero)){
				item.cursed = false; //to allow it to be unequipped
				((EquipableItem)item).doUnequip(Dungeon.hero, false, true);
				((EquipableItem)result).doEquip(Dungeon.hero);
			} else {
				item.detach(Dungeon.hero.belongings.backpack);
				// If the backpack can't take the result, it is dropped at the hero's cell and its
				// drop animation plays.
				if (!result.collect()) {
					Dungeon.level.drop(result, Dungeon.hero.pos).sprite.drop();
				}
			}

			// Only identified results are marked as seen in the catalog.
			if (result.isIdentified()) {
				Catalog.setSeen(result.getClass());
			}

			GLog.p( Messages.get(this, "morph") );

		}
	}
	
}
