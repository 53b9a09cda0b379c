/*
 * Defines a weak fixed-stat mob that makes every hit cause bleeding and sometimes infests the hero
 * with insects. Its death always leaves a MysteryMeat on the ground.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.InsectBuff;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.BleedingMeatMobSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

public class BleedingMeatMob extends DeathDropMob {
	
	{
		EXP = 3;
		spriteClass = BleedingMeatMobSprite.class;
		
		HT = HP = 20;
		defenseSkill = 5;
		
		loot = Generator.Category.RF;
		lootChance = 0.43124962f;
		
		immunities.add(Bleeding.class);
	}
	
	@Override
	public int damageRoll() {
		return Random.NormalIntRange(1, 7);
	}
	
	@Override
	public int attackSkill( Char target ) {
		return 10;
	}
	
	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 5);
	}
	
	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );
		// Random.Int(1) can only return 0, so every hit sets Bleeding to the damage returned by
		// the parent proc. For example, a 6-damage hit sets bleeding to 6.
		if (Random.Int(1) == 0) Buff.affect( enemy, Bleeding.class).set(damage);
		// On one hit in three, and only against the hero, this adds 10 turns of InsectBuff, logs a
		// warning and plays a sound.
		if (Random.Int(3) == 0 && enemy == Dungeon.hero){
			Buff.affect( enemy, InsectBuff.class, 10);
			GLog.w( Messages.get(this, "蛆虫"));
			Sample.INSTANCE.play("snd_bones.mp3", 1);
		}
		return damage;
	}
	
	@Override
	public void die( Object cause ) {

		super.die( cause );

		// The drop runs after the parent's death handling, at the cell where the mob died, and
		// does not depend on lootChance.
		Dungeon.level.drop( new MysteryMeat(), pos ).sprite.drop();

	}
	
}
