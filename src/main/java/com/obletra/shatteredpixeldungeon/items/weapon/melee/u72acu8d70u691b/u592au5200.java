/*
 * A unique, non-upgradable melee weapon whose stats scale with the hero's experience level rather
 * than the item level, and which adds a "次元斩" action. Each hit applies Bleeding. When the hero has
 * MagicalSight, the action spends 2 from 灵魂 to strike every visible mob and pin the survivors with
 * a gripping trap.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.u72acu8d70u691b;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSight;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.levels.traps.GrippingTrap;
import com.obletra.shatteredpixeldungeon.levels.traps.Trap;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class u592au5200 extends MeleeWeapon {

	{
	image = ItemSpriteSheet.DG189;

	tier = 1;
	DLY = 0.8125F;
	defaultAction = "次元斩";
	拔刀剑 = 1;
	上限 = 0;
	unique = true;
	bones = false;
	}

	/**
	 * Removing "RF" leaves the weapon without that action, while the added "次元斩" is also the
	 * default action set in the initializer.
	 */
	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions(hero);
		actions.add( "次元斩" );
		actions.remove("RF");
		return actions;
	}

	/**
	 * Defense grows with the hero's level, so a level 5 hero gets 4 + 10 = 14.
	 */
	@Override
	public int defenseFactor( Char owner ) {
		return 4 + Dungeon.hero.lvl*2;
	}


	@Override
	public boolean isUpgradable() {
		return false;
	}

	/**
	 * The base action runs first. The special branch only runs for "次元斩" while MagicalSight is
	 * active and both freeze and shatter are false, and it always costs one turn even if 灵魂 is too
	 * low.
	 */
	@Override
	public void execute(Hero hero, String action) {
		super.execute(hero, action);
		if ((hero.buff(MagicalSight.class) != null)&&!freeze&&!shatter&&action.equals("次元斩")){
			float timeOfUse = 1.0f;
			hero.spend(timeOfUse);
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			Hero hero1 = Dungeon.hero;
			if (灵魂>=2){
				次元斩();
				灵魂 = 灵魂-2;
				Sample.INSTANCE.play("snd_falling.mp3", 1.0F);
				Sample.INSTANCE.play("snd_falling.mp3", 1.0F);
				Sample.INSTANCE.play("snd_falling.mp3", 1.0F);
			}
			// This is checked after the cost is paid, so 灵魂 at 3 drops to 1 and the failure sound
			// plays as well as the strike sounds.
			if (灵魂<2){
				Sample.INSTANCE.play("第二炸弹.mp3", 1.0F);
			}
		}
	}

	/**
	 * Both bounds ignore lvl and read the hero's level, so a level 10 hero rolls 10 to 42.
	 */
	@Override
	public int min(int lvl) {
		return Dungeon.hero.lvl*1;
	}
	@Override
	public int price() {
		return 0;
	}
	@Override
	public int max(int lvl) {
		return 12 + Dungeon.hero.lvl*3;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
		Buff.affect(defender, Bleeding.class);
		return super.proc(attacker, defender, damage);
	}

	/**
	 * Iterating over an array snapshot lets mobs die or leave the level's list without disturbing
	 * the loop.
	 */
	public void 次元斩(){
		Sample.INSTANCE.play("snd_blast.mp3", 1.0F);
			Invisibility.dispel();
					Mob[] mobsClone = Dungeon.level.mobs.toArray(new Mob[0]);
					int duration = 0;
					for (Mob burnMob : mobsClone) {
						if (Dungeon.level.heroFOV[burnMob.pos]) {
							duration++;
							Hero hero = Dungeon.hero;
					        // A hero at level 4 rolls 4 to 12 and the target's armor roll is
					        // subtracted, so only a positive result deals damage.
					        int damage = Random.NormalIntRange(hero.lvl, hero.lvl*3) - burnMob.drRoll();
							if(damage>0)
							burnMob.damage(damage, this);
							// Only survivors are gripped, by activating a fresh GrippingTrap at
							// the mob's own cell.
							if (burnMob.isAlive()) {
								Trap t = new GrippingTrap();
								t.pos = burnMob.pos;
								t.activate();
							}
						}
					}
		
	}

}
