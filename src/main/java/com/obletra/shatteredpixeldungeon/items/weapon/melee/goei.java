/*
 * Tier-5 weapon with reach 6 and accuracy of about 2.17 that sells for nothing. Every hit plants
 * and triggers a random seed under the target and cripples it. One hit in three also adds the
 * hit's damage to the hero's HP.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.plants.Plant;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class goei extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.ARTIFACT_TOOLKIT;
		
		bones = true;
		
		tier = 5;
		RCH = 6;
		defaultAction = AC_DROP;
		ACC = 2.1666665f;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		// This is the same removal as in Sotoba, and the list is unchanged when RF is absent.
		actions.remove("RF");
		return actions;
	}


	@Override
	public int price() {
		return 0;
	}
	@Override
	public int max(int lvl) {
		return  lvl*3+50;
	}
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		//plants a random seed under the target
		((Plant.Seed) Generator.random(Generator.Category.SEED)).couch(defender.pos, null).activate();
		// At level 3 and above, two cripple prolongs run, first for 4 turns and then for 2.
		if(level>2)Buff.prolong(defender, Cripple.class, 4f);
		Buff.prolong(defender, Cripple.class, 2f);
		// The HP goes to Dungeon.hero whoever the attacker is.
		if(Random.Int(3)==0)Dungeon.hero.HP+=damage;
		return super.proc(attacker, defender, damage);
	}

}
