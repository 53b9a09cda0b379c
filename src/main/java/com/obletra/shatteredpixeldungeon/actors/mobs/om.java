/*
 * A flying, depth-scaled ranged mob whose hits on the hero can, one time in twelve, steal from or
 * punish the hero. It uses the hero's OilLamp to choose what happens. If the lamp holds oil, one
 * unit is taken; if the lamp is empty, the hero gets u591cu76f2u75c7 and a brief paralysis. If the
 * hero has no lamp, the hero's weapon is knocked to the floor unless it is one of three kinds.
 * Every branch then moves the mob to a random respawn cell. Like the other ranged mobs, it needs a
 * clear bolt line to attack.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.u591cu76f2u75c7;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.OilLamp;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Gauntlet;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Yugi;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.StarPlatinum;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.ui.QuickSlotButton;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

/**
 * 油魂
 */
public class om extends 怪物{
	
	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.om.class;
		EXP = Dungeon.depth;
		flying = true;
		// At depth 4, HP = HT = 23 and defenseSkill 7.
		HP = HT =  3 + 5 * Dungeon.depth;
		defenseSkill = 3 + 1 * Dungeon.depth;

	}
	
	@Override
	public int attackSkill( Char target ) {
		return 3 + 1 * Dungeon.depth;
	}
	
	@Override
	public int damageRoll() {
		// At depth 4 this rolls 4 to 10.
		return Random.NormalIntRange( Dungeon.depth, 6 + 1 * Dungeon.depth );
	}
	
	@Override
	public int drRoll() {
		return Random.NormalIntRange(Dungeon.depth, 3 + 2 * Dungeon.depth);
	}

	//偷油灯里的油，没有油灯时扒掉武器
	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );
		// The theft check runs after damage is computed, once in twelve hits, and only when the
		// target is the hero.
		if (Random.Int(12)==0)
		{
			if(Dungeon.hero==enemy)
			{
				Hero hero=Dungeon.hero;
				OilLamp lamp=hero.belongings.getItem(OilLamp.class);
				
				if(lamp!=null)
				{
				// With oil above zero, exactly one unit is taken per successful roll.
				if(lamp.油>0)
				{
					lamp.油--;
					//偷到了
					//随机传送
					pos=Dungeon.level.randomRespawnCell();
					GLog.w( Messages.get(this, "偷油成功") );
					Sample.INSTANCE.play( "snd_cursed.mp3", 1f );
				}
				
				else if(lamp.油==0)
				{
					pos=Dungeon.level.randomRespawnCell();
					GLog.w( Messages.get(this, "偷油失败") );
					Sample.INSTANCE.play( "snd_cursed.mp3", 1f );
					// An empty lamp gives 30 turns of u591cu76f2u75c7 and 1.1 turns of Paralysis.
					Buff.prolong( enemy, u591cu76f2u75c7.class, 30 );
					Buff.prolong( enemy, Paralysis.class, 1.1f );
				}
				}

				// Tested as a separate if, after the lamp branches, because lamp is not reassigned
				// in between.
				if(lamp==null)
				{
					pos=Dungeon.level.randomRespawnCell();
					GLog.w( Messages.get(this, "没有油偷") );
					Sample.INSTANCE.play( "snd_cursed.mp3", 1f );
					
					//强行扒皮
					Hero hero1=Dungeon.hero;
					Item equipped;
					equipped=hero1.belongings.weapon;
					//部分武器不能被扒掉
					if(equipped!=null && !(equipped instanceof Yugi || equipped instanceof StarPlatinum || equipped instanceof Gauntlet))
					{
						hero1.belongings.weapon=null;
						// The quickslot entry becomes a placeholder before the weapon leaves the
						// hero, then the quickslot buttons are refreshed.
						Dungeon.quickslot.convertToPlaceholder( equipped );
						QuickSlotButton.refresh();
						Dungeon.level.drop( equipped, hero1.pos ).sprite.drop();
						// Desertification is called only while the weapon's desertification flag
						// is false.
						if(!equipped.desertification)
							equipped.Desertification();
					}
					
				}
			}
		}

		return damage;
	}
	
	//远程攻击，弹道需直达目标
	@Override
	protected boolean canAttack( Char enemy ) {
		// Attacks only when the bolt from its cell first stops on the enemy's cell, whatever the
		// distance.
		Ballistica attack = new Ballistica( pos, enemy.pos, Ballistica.MAGIC_BOLT);
		return attack.collisionPos == enemy.pos;
	}
	
}
