/*
 * Stackable thrown weapons that wear down per hit instead of being upgraded. Splitting one off a
 * stack links the thrown copy to its stack through parent. onThrow briefly equips the copy on the
 * hero to resolve the attack, then routes to rangedHit or rangedMiss. Wear is charged to the
 * parent stack when there is one, and a copy whose durability runs out is neither stuck nor
 * dropped. Durability and the holster flag feed into damage text, use counts and wear rates.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.GamesInProgress;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.buffs.PinCushion;
import com.obletra.shatteredpixeldungeon.actors.buffs.SnipersMark;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.bags.MagicalHolster;
import com.obletra.shatteredpixeldungeon.items.rings.RingOfSharpshooting;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Projecting;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.darts.TippedDart;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.ArrayList;

abstract public class MissileWeapon extends MeleeWeapon {

	public MissileWeapon() {
		super(0);
		stackable = true;
		levelKnown = true;

		defaultAction = "THROW";
		usesTargeting = true;

		// Sticky weapons lodge in a living target through PinCushion in rangedHit instead of
		// falling to the floor.
		sticky = true;

		durability = 100;
		RCH = 629145;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("EQUIP");
		actions.remove("RF");
		actions.remove("amalgamation");
		return actions;
		
	}
	
	public float durability;
	public boolean sticky;

	@Override
	public boolean doPickUp(Hero hero) {
		parent = null;
		return super.doPickUp(hero);
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	/**
	 * Throws are half as slow against the character that the user's SnipersMark points at.
	 */
	@Override
	public float castDelay(Char user, int dst) {
		float c = speedFactor(user);
		Char ch = Actor.findChar(dst);
		if (ch != null) {
			SnipersMark m = user.buff(SnipersMark.class);
			if (m != null && m.object == ch.id())
				c *= 0.5f;
		}
		return c;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}
	
	/**
	 * A stack starts at 2, becomes 3 with chance 1/3, and reaches 4 with chance 1/15.
	 */
	@Override
	public Item random() {
		if (!stackable) return this;
		quantity = 2;
		if (Random.Int(3) == 0) {
			quantity++;
			if (Random.Int(5) == 0) {
				quantity++;
			}
		}
		return this;
	}
	
	/**
	 * With Projecting, a non-solid cell within 4 tiles is reached directly. Otherwise the
	 * projectile stops where its path first collides.
	 */
	@Override
	public int throwPos(Hero user, int dst){
		if (hasEnchant(Projecting.class, user) && !Dungeon.level.solid[dst] && Dungeon.level.distance(user.pos, dst) <= 4){
			return dst;
		} else {
			return new Ballistica(user.pos, dst, Ballistica.PROJECTILE).collisionPos;
		}
	}
	
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		if (GamesInProgress.selectedClass == HeroClass.MOKOU) {
			if(Random.Int(2)==0){
				Buff.affect(defender, Burning.class).left = 10;
			}

		}
		
		return super.proc(attacker, defender, damage);
	}

	/**
	 * Throws at an empty cell or at the hero just land there.
	 */
	@Override
	public void onThrow( int cell ) {
		Char enemy = Actor.findChar(cell);
		if (enemy == null || enemy == Dungeon.hero) {
			parent = null;
			super.onThrow(cell);
		} else {
			Hero hero = Dungeon.hero;
			KindOfWeapon wep = hero.belongings.weapon;
			// Swapping the copy in makes hero.attack use this weapon's rolls and proc. The
			// previous weapon and the ranged flag are put back right after, so the hero's melee
			// setup is unchanged.
			hero.belongings.weapon = this;
			hero.rangedAttack = true;
			boolean hit = hero.attack(enemy);
			Invisibility.dispel();
			hero.belongings.weapon = wep;
			hero.rangedAttack = false;

			if (!hit) {
				rangedMiss( cell );
			} else {
				rangedHit( enemy, cell );
			}
		}
	}
	
	public void rangedHit( Char enemy, int cell ){
		// For a copy split from a stack, wear is charged to the stack. If that would reach 0, the
		// copy gets 0 durability and so breaks, and the stack starts a fresh 100.
		if (parent != null){
			if (parent.durability - parent.durabilityPerUse() <= 0){
				durability = 0;
				parent.durability = 100;
			} else {
				parent.durability -= parent.durabilityPerUse();
			}
			parent = null;
		} else {
			durability -= durabilityPerUse();
		}
		if (durability > 0) {
			if (enemy.isAlive() && sticky) {
				PinCushion cushion = Buff.affect(enemy, PinCushion.class);
				// Sticking happens only when the cushion belongs to this enemy, otherwise the
				// weapon drops at the enemy's cell.
				if (cushion.target == enemy) {
					cushion.stick(this);
					return;
				}
			}
			Dungeon.level.drop(this, enemy.pos).sprite.drop();
		}
	}
	
	public void rangedMiss( int cell ){
		parent = null;
		super.onThrow(cell);
	}
	
	/**
	 * At 100 durability a Huntress gets 15 hits and others get 10. A holster stretches that to 18
	 * and 12, before the ring divisor.
	 */
	public float durabilityPerUse(){
		float perUse;

		if (Dungeon.hero.heroClass == HeroClass.HUNTRESS) perUse = 6.6666665f;
		else perUse = 10f;

		if (holster) perUse /= 1.2f;

		return perUse / RingOfSharpshooting.durabilityMultiplier( Dungeon.hero );
	}
	
	@Override
	public int damageRoll(Char owner) {
		
		// The sharpshooting multiplier is applied before the Huntress bonus, which adds 0 up to
		// the hero's strength beyond the requirement.
		float baseDamage = augment.damageFactor(Random.NormalIntRange(min(level), max(level)));
		int exStr = 0;
		int damage = Math.round(baseDamage * RingOfSharpshooting.damageMultiplier(owner));

		if (owner instanceof Hero) {
			exStr = ((Hero)owner).STR() - STRReq(level);
			if (((Hero)owner).heroClass == HeroClass.HUNTRESS && exStr > 0) {
				damage += Random.IntRange(0, exStr);
			}
		}

		return damage;
	}

	public MissileWeapon parent;

	/**
	 * The split-off copy always starts at full durability and remembers its source stack as
	 * parent.
	 */
	@Override
	public Item split( int amount ){
		MissileWeapon split = (MissileWeapon) super.split(amount);
		if (split != null) {
			split.durability = 100;
			split.parent = this;
		}
		return split;
	}

	@Override
	public Item merge(Item other) {
		if (isSimilar(other)){
			quantity += other.quantity;
			other.quantity = 0;
		}
		// The other stack's durability is added on and one full unit subtracted. For example, 60 +
		// 70 - 100 = 30 keeps the count, while 30 + 40 - 100 = -30 drops one from the quantity and
		// leaves 70.
		if (isSimilar(other)){
			durability += ((MissileWeapon) other).durability;
			durability -= 100;
			while (durability <= 0) {
				quantity--;
				durability += 100;
			}
		}
		return this;
	}

	@Override
	public void reset() {
		super.reset();
		durability = 100;
	}

	@Override
	public String info() {
		String info = desc();

		info += "\n\n" + Messages.get( MissileWeapon.class, "stats",
				Math.round(augment.damageFactor(min(level)) * RingOfSharpshooting.damageMultiplier(Dungeon.hero)),
				Math.round(augment.damageFactor(max(level)) * RingOfSharpshooting.damageMultiplier(Dungeon.hero)),
				STRReq(level));

		if (STRReq(level) > Dungeon.hero.STR()) {
			info += " " + Messages.get(Weapon.class, "too_heavy");
		} else if (Dungeon.hero.heroClass == HeroClass.HUNTRESS && Dungeon.hero.STR() > STRReq(level)){
			info += " " + Messages.get(Weapon.class, "excess_str", Dungeon.hero.STR() - STRReq(level));
		}

		if (enchantment != null && (cursedKnown || !enchantment.curse())){
			info += "\n\n" + Messages.get(Weapon.class, "enchanted", enchantment.name());
			info += " " + Messages.get(enchantment, "desc");
		}

		if (cursed && isEquipped( Dungeon.hero )) {
			info += "\n\n" + Messages.get(Weapon.class, "cursed_worn");
		} else if (cursedKnown && cursed) {
			info += "\n\n" + Messages.get(Weapon.class, "cursed");
		} else if (!isIdentified() && cursedKnown){
			info += "\n\n" + Messages.get(Weapon.class, "not_cursed");
		}

		info += "\n\n" + Messages.get( MissileWeapon.class, "distance" );

		info += "\n\n" + Messages.get(this, "durability");
		// Uses are rounded up, so 50 durability at 10 per use shows 5 of 10.
		if (durabilityPerUse() > 0) {
			info += " " + Messages.get(this, "uses_left",
					(int) Math.ceil(durability / durabilityPerUse()),
					(int) Math.ceil(100f / durabilityPerUse()));
		}

		return info;
	}

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle(bundle);
		bundle.put(DURABILITY, durability);
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle(bundle);
		// Bundles without a durability entry restart at 100. Their quantity is cut to a fifth,
		// rounded up, so 7 becomes 2, except for tipped darts.
		if (!bundle.data.isNull(DURABILITY)) {
			durability = bundle.data.optInt(DURABILITY);
		} else {
			durability = 100f;
			if (!(this instanceof TippedDart)){
				quantity = (int)Math.ceil(quantity / 5f);
			}
		}
	}

	private static final String DURABILITY = "durability";

	public boolean holster;

	/**
	 * Being collected into a MagicalHolster sets holster, which lowers wear in durabilityPerUse.
	 */
	@Override
	public boolean collect( Bag container ) {
		if (container instanceof MagicalHolster){
			holster = true;
		}
		return super.collect( container );
	}

	// Constructor that skips the default field setup
	public MissileWeapon(int i) {}
}
