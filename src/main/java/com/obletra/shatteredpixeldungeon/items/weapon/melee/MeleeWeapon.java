/*
 * Melee weapon base class that works out the damage range, price and strength requirement from
 * tier, level and crazydiamond, and adds on-hit and on-block effects. Both proc and blockproc add
 * their extra effects only when 拔刀剑 is nonzero. proc also updates the counters 攻击次数 and 灵魂, and
 * adds a splash effect for the HERMITPURPLE hero. execute handles "RF", which smelts the weapon
 * into 碎片, and "amalgamation", which trades one level for one crazydiamond. The counters and 上限
 * are saved and restored through the bundle. Subclasses set tier, 拔刀剑 and 上限 in their
 * initializers.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Electricity;
import com.obletra.shatteredpixeldungeon.actors.buffs.BlobImmunity;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invincible;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.buffs.Levitation;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.buffs.MindVision;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.effects.SpellSprite;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.wands.WandOfBlastWave;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.items.weapon.武器;
import com.obletra.shatteredpixeldungeon.levels.traps.GrippingTrap;
import com.obletra.shatteredpixeldungeon.levels.traps.Trap;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Camera;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class MeleeWeapon extends 武器 {

	public int tier;
	/**
	 * Each point raises the min multiplier, adds one flat damage in proc, lowers STRReq by one and
	 * adds three to the block cut. Only amalgamation raises it.
	 */
	public int crazydiamond;
	/**
	 * A nonzero value turns on the extra effects in proc and blockproc. Subclasses set it to 1.
	 */
	public int 拔刀剑;
	/**
	 * Goes up by one on each hit whose damage reaches the defender's HP. While 拔刀剑 is set, it adds
	 * 灵魂/20 to each hit.
	 */
	public int 灵魂;
	/**
	 * Goes up on every proc call, whatever 拔刀剑 holds. It is saved and shown in info.
	 */
	public int 攻击次数;
	/**
	 * Sets the upgrade cap: isUpgradable holds while level/(上限+5) is 0.
	 */
	public int 上限;

	public MeleeWeapon() {}

	public MeleeWeapon(int i) {}

	/**
	 * The base is multiplied by crazydiamond+1. For example, tier 3, crazydiamond 1 and lvl 2 give
	 * 3*3*2+2 = 20.
	 */
	@Override
	public int min(int lvl){
		return desertification ? 0 :
				tier *3*(crazydiamond+1) +    //base
						lvl;   //level scaling
	}

	/**
	 * For example, tier 3 at lvl 2 gives 4*5 + 4*2 = 28.
	 */
	@Override
	public int max(int lvl){
		return desertification ? 0 :
				(tier + 1) * 5 +    //base
				(tier + 1) * lvl;   //level scaling
	}

	/**
	 * Steps run in order with integer truncation. For example, tier 3 with a good enchant gives
	 * 60*1.5 = 90, known cursed halves it to 45, and a known level 2 triples it to 135. The floor
	 * of 1 covers tier 0.
	 */
	@Override
	public int price() {
		int price = 20 * tier;
		if (hasGoodEnchant()) {
			price *= 1.5;
		}
		if (cursedKnown && (cursed || hasCurseEnchant())) {
			price /= 2;
		}
		if (levelKnown && level > 0) {
			price *= (level + 1);
		}
		if (price < 1) {
			price = 1;
		}
		return price;
	}

	/**
	 * Tells upgrade whether an enchantment is currently present.
	 */
	public Item safeUpgrade() {
		return upgrade( enchantment != null );
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// The base proc runs first, and every bonus below is applied on top of its result.
		damage = super.proc(attacker, defender, damage);
		if (拔刀剑!=0){
		// 1 in 15 chance: throws the attacker one cell and gives it Light, Levitation,
		// Invisibility and Invincible for 3 turns.
		if ( Random.Int( 15 ) == 0 ) {
		// The target cell lies as far beyond the defender as the attacker lies before it. For
		// example, an attacker at 10 and a defender at 11 give 12.
		int oppositeHero = defender.pos + defender.pos - attacker.pos;
		Ballistica trajectory = new Ballistica( defender.pos, oppositeHero, Ballistica.MAGIC_BOLT);
			WandOfBlastWave.throwChar( attacker, trajectory, 1);
			SpellSprite.show( attacker, 6);//这个是释放时的闪光
			Sample.INSTANCE.play( "snd_explosion.mp3" );//这个是爆破音效
			Sample.INSTANCE.play( "snd_puff.mp3" );//这个是烟雾音效
			Buff.prolong(attacker, Light.class, 3f);
			Buff.prolong(attacker, Levitation.class, 3f);//飞天
			Buff.prolong(attacker, Invisibility.class, 3f);//隐身
			Buff.prolong(attacker, Invincible.class, 3f);//无敌
			defender.sprite.centerEmitter().start( Speck.factory( 104, false ), 0.0017089844f, 25);

		}
		// Random.Int(12) returns 0 to 11, so the values 7 to 11 give a 5 in 12 chance of a 2-cell
		// throw with Vertigo. The other 7 in 12 give a 1-cell throw with Paralysis for 1.5 turns.
		if ( Random.Int( 12 ) > 6 ) {
		int oppositeHero = defender.pos + defender.pos - attacker.pos;
		Ballistica trajectory = new Ballistica( defender.pos, oppositeHero, Ballistica.MAGIC_BOLT);
			WandOfBlastWave.throwChar( defender, trajectory, 2);
			Sample.INSTANCE.play( "snd_explosion.mp3" );
			Buff.prolong(defender, Vertigo.class, 3f);
			SpellSprite.show( attacker, 6);//这个是释放时的闪光
		} else{
				int oppositeHero = defender.pos + defender.pos - attacker.pos;
			Ballistica trajectory = new Ballistica( defender.pos, oppositeHero, Ballistica.MAGIC_BOLT);
				WandOfBlastWave.throwChar( defender, trajectory, 1);
				Sample.INSTANCE.play( "snd_explosion.mp3" );
				Buff.prolong(defender, Paralysis.class, 1.5f);
				SpellSprite.show( attacker, 6);//这个是释放时的闪光
			}
			// A separate 1 in 12 roll sets off a GrippingTrap on the defender's cell.
			if ( Random.Int( 12 ) == 0 ) {
				Trap gas = new GrippingTrap();
				gas.pos = defender.pos;
				gas.activate();
				SpellSprite.show( attacker, 6);//这个是释放时的闪光
			}

			// Integer division, so 灵魂 adds 1 damage per 20 points. For example, 灵魂 45 and
			// crazydiamond 2 add 2+2 = 4.
			damage += 灵魂/20;
			damage += crazydiamond/1;
          }
		攻击次数 ++;
		// The kill check uses the damage after the bonuses but before the HERMITPURPLE halving
		// below.
		if (defender.HP<=damage){
			灵魂 ++;
			SpellSprite.show( attacker, 4);//这个是释放时的闪光
		}
		if (Dungeon.hero.subClass == HeroSubClass.HERMITPURPLE&&attacker == Dungeon.hero) {
			Sample.INSTANCE.play( "snd_ray.mp3" );//发个原来的射线音效

				// Loops over an array copy, so the loop is not disturbed if the mob set changes
				// while mobs take damage.
				for (Mob mob : Dungeon.level.mobs.toArray( new Mob[0] )) {
					if (Dungeon.level.heroFOV[mob.pos]) {
						// The halving adds up across visible mobs. For example, 40 damage with
						// three visible mobs deals 20, 10 and 5, and proc returns 5.
						damage /= 2;
						mob.damage( damage, this );
						if (mob.isAlive()) {
							Buff.prolong( mob, Roots.class, 3f );
							Buff.prolong(Dungeon.hero, MindVision.class, 3f);
							Buff.prolong(Dungeon.hero, BlobImmunity.class, 3f);
							Buff.prolong(Dungeon.hero, Light.class, 3f);
							Buff.prolong(Dungeon.hero, Invincible.class, 3f);
						}
						// Electricity is seeded on every visible mob's cell, even one that has
						// just died.
						GameScene.add(Blob.seed(mob.pos, 1, Electricity.class));
						//这个是电极扩散电
					}
				}
		}
		return damage;
	}

	@Override
	public ArrayList<String> actions(Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		// Subclasses that must not be smelted remove "RF" from this list.
		actions.add( isEquipped(hero) ? "UNEQUIP" : "RF" );
		return actions;
	}

	@Override
	public void execute (Hero hero , String action){
		super.execute(hero, action);

		// Costs 3.5 time even when the weapon is kept. Only a weapon known to be uncursed at level
		// 0 or more is consumed, giving level*20 + tier*5 + 3 碎片, e.g. 58 for level 2 tier 3.
		if(  action.equals("RF")){
			hero.spend(3.5f);
			hero.ready=false;
			hero.sprite.operate(hero.pos);
			if (level > -1 && cursedKnown && !this.cursed) {
				// Detaching from the backpack first keeps the weapon from being kept alongside the
				// 碎片 it turns into.
				detach( hero.belongings.backpack);
				GLog.w( Messages.get(this, "熔炼成功") );
				new 碎片().identify().quantity (level * 20+(tier * 5 + 3) ).doDrop(Dungeon.hero);
				Sample.INSTANCE.play( "snd_evoke.mp3" );
			}
		}else if(action.equals("amalgamation")){
			hero.spend(2f );
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			if (level / 3 * 1> crazydiamond) {
				GLog.w( Messages.get(this, "升级成功") );
				level --;
				crazydiamond ++;
			Sample.INSTANCE.play( "snd_evoke.mp3" );

			}
		}
	}

	public int stealth() {
		return 0;
	}


	@Override
	public int STRReq(int lvl) {
		// Negative levels count as 0. For example, tier 3, lvl 3 and crazydiamond 1 give 14 - 2 -
		// 1 = 11.
		int strReq =
				tier * 2 + 8 - // tier 1: 10 str, tier 2: 12 str, etc.
						(int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2 - // -1 str req (min 8) for 1 level, -2 str req for 3, etc.
						crazydiamond; //-1 str req per crazydiamond
		return strReq;
	}

	@Override
	public boolean reset_2() {
		return true;
	}


	@Override
	public int damageRoll(Char owner ) {
		// Augment scales only the base roll; the excess-strength bonus below is added unscaled.
		int damage = augment.damageFactor(Random.NormalIntRange( min(level), max(level) ));

		if (owner instanceof Hero) {
			// Each point of strength above the requirement can add up to one damage. For example,
			// STR 15 against a requirement of 12 adds 0 to 3.
			int exStr = ((Hero)owner).STR() - STRReq(level);
			if (exStr > 0) {
				damage += Random.IntRange( 0, exStr );
			}
		}

		return damage;
	}

	@Override
		public int blockproc(Char attacker, Char defender, int damage) {
		// Nothing changes while freeze or shatter is set, or while 拔刀剑 is 0.
		if ( !freeze && !shatter) {
			if (拔刀剑!=0){
				// 1 in 22 chance of blocking the whole hit.
				if (Random.Int(22) == 0) {
					defender.sprite.centerEmitter().start(Speck.factory(104, false), 0.0017089844f, 25);
					Camera.main.shakeMagY = 3f;
					Camera.main.shakeMagX = 3f;
					Camera.main.shakeDuration = 3f;
					Camera.main.shakeTime = 1f;
					SpellSprite.show(attacker, 7);
					damage -= damage ;
				}
				// A second, independent 1 in 4 roll cuts crazydiamond*3+level. For example,
				// crazydiamond 1 at level 2 cuts 5.
				if (Random.Int(4) == 0) {
					damage -= crazydiamond*3+level;
					Camera.main.shakeMagY = 3f;
					Camera.main.shakeMagX = 3f;
					Camera.main.shakeDuration = 3f;
					Camera.main.shakeTime = 1f;
					SpellSprite.show(attacker, 7);
				}
			}
		}
			return damage;
	}

	@Override
	public void storeInBundle(Bundle bundle) {
		super.storeInBundle(bundle);
		// Each key must match its getInt key in restoreFromBundle.
		bundle.put( "上限" , 上限);
		bundle.put( "crazydiamond", crazydiamond );
		bundle.put( "灵魂", 灵魂 );
		bundle.put( "拔刀剑", 拔刀剑 );
		bundle.put( "攻击次数", 攻击次数 );
	}

	@Override
	public void restoreFromBundle(Bundle bundle) {
		// The base state is restored before the melee fields, in the same order store writes it.
		super.restoreFromBundle(bundle);
		crazydiamond = bundle.getInt( "crazydiamond" );
		灵魂 = bundle.getInt( "灵魂" );
		拔刀剑 = bundle.getInt( "拔刀剑" );
		攻击次数 = bundle.getInt( "攻击次数" );
		上限 = bundle.getInt( "上限" );
	}

	@Override
	public String info() {

		String info = desc();

		if (levelKnown) {
			// Argument order must match the stats_known template. The 碎片 count repeats the RF
			// formula, and the cap shown is 上限+5.
			info += "\n\n" + Messages.get(MeleeWeapon.class, "stats_known", tier, augment.damageFactor(min(level)), augment.damageFactor(max(level)), STRReq(level),crazydiamond,defenseFactor( Dungeon.hero ),
					reachFactor( Dungeon.hero ),灵魂,攻击次数,level*20+(tier * 5 + 3),上限+5);
			if (STRReq(level) > Dungeon.hero.STR()) {
				info += " " + Messages.get(Weapon.class, "too_heavy");
			} else if (Dungeon.hero.STR() > STRReq(level)){
				info += " " + Messages.get(Weapon.class, "excess_str", Dungeon.hero.STR() - STRReq(level));
			}
		} else {
			// While the level is unknown, the figures shown are the level-0 ones: max(0) and
			// STRReq(0).
			info += "\n\n" + Messages.get(MeleeWeapon.class, "stats_unknown", tier, tier, max(0), STRReq(0),crazydiamond,  hitsToKnow);
			if (STRReq(0) > Dungeon.hero.STR()) {
				info += " " + Messages.get(MeleeWeapon.class, "probably_too_heavy");
			}
		}

		String statsInfo = Messages.get(this, "stats_desc");
		// Subclasses with no stats_desc text give an empty string, and no line is added.
		if (!statsInfo.equals("")) info += "\n\n" + statsInfo;

		switch (augment) {
			case SPEED:
				info += "\n\n" + Messages.get(Weapon.class, "faster");
				break;
			case DAMAGE:
				info += "\n\n" + Messages.get(Weapon.class, "stronger");
				break;
			case NONE:
		}

		// A curse enchantment stays hidden until the curse is known; other enchantments always
		// show.
		if (enchantment != null && (cursedKnown || !enchantment.curse())){
			info += "\n\n" + Messages.get(Weapon.class, "enchanted", enchantment.name());
			info += " " + enchantment.desc();
		}

		// An equipped cursed weapon shows cursed_worn even when the curse is not known.
		if (cursed && isEquipped( Dungeon.hero )){
			info += "\n\n" + Messages.get(Weapon.class, "cursed_worn");
		} else if (cursedKnown && cursed) {
			info += "\n\n" + Messages.get(Weapon.class, "cursed");
		} else if (!(levelKnown && cursedKnown) && cursedKnown){
			info += "\n\n" + Messages.get(Weapon.class, "not_cursed");
		}

		return info;
	}

	@Override
	public boolean isUpgradable() {
		// True for every level below 上限+5. For example, 上限 10 allows levels up to 14. Java
		// division truncates toward zero, so small negative levels also give true.
		return level/ (上限+5) == 0;
	}

}
