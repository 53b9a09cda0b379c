/*
 * An allied, flying, immovable NPC whose combat numbers scale with the hero's level, read at
 * construction for health and defense and at each roll for damage and armour. It regenerates when
 * no enemy is adjacent and can vanish at random during act(). It attacks very quickly with a
 * shatter sound. Talking to it shows a status line without costing the hero a turn.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.Sl1Sprite;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

public class Frostling extends NPC {

	{
		spriteClass = Sl1Sprite.class;

		alignment = Alignment.ALLY;
		flying = true;

		baseSpeed = 2f;

		immunities.add(Buff.class);
		immunities.add(Blob.class);

		state = WANDERING;

		resistances.add(Vampiric.class);
		resistances.add(Lucky.class);
		resistances.add(Grim.class);
		immunities.add(Wand.class);
		immunities.add(Scroll.class);
		immunities.add(Bomb.class);

		properties.add(Property.IMMOVABLE);
		properties.add(Property.ELECTRIC);
		properties.add(Property.INORGANIC);
	}

	{
		// Runs after the first initializer block and reads Dungeon.hero, so a hero must exist when
		// a Frostling is constructed. At hero level 10 this gives HT = HP = 55 and defenseSkill
		// 55, values that stay fixed after later level-ups.
		HT = HP = Dungeon.hero.lvl*5 + 5;
		defenseSkill = Dungeon.hero.lvl*5 + 5;
	}

	public Frostling() {
		super(0);
	}

	public static final String[] LINE_KEYS = new String[]{"1"};

	@Override
	public int attackSkill( Char target ) {
		// Accuracy is three per hero level, e.g. 30 at level 10.
		return Dungeon.hero.lvl*3 + 0;
	}

	@Override
	public boolean act() {
		// Heals 5 per act, capped at HT, when there is no enemy or the enemy is not adjacent.
		if (enemy==null || !Dungeon.level.adjacent(pos, enemy.pos)){
			HP = Math.min(HT, HP+5);
		}

		// The nested rolls give a 1 in 5 times 1 in 10 chance, so 1 in 50 per act, to remove
		// itself.
		if (Random.Int(5)==0){
			if (Random.Int(10)==0){
				destroy();
				sprite.die();
			}
		}

		return super.act();
	}

	@Override
	public int drRoll() {
		// At hero level 10 armour rolls 0–11 and damage rolls 11–33.
		return Random.NormalIntRange( Dungeon.hero.lvl*0 + 0, Dungeon.hero.lvl*1 + 1);
	}

	@Override
	public int damageRoll() {
		return Random.NormalIntRange( Dungeon.hero.lvl*1 + 1, Dungeon.hero.lvl*3 + 3);
	}

	@Override
	public float attackDelay() {
		// Scaling by 0.125 makes each attack take an eighth of the normal delay, so about eight
		// attacks fit in the time of one.
		return super.attackDelay() * 0.125f;
	}

	@Override
	public int attackProc( Char enemy, int damage ) {
		Sample.INSTANCE.play("snd_shatter.mp3", 1.0f);
		return super.attackProc(enemy, damage);
	}

	@Override
	public boolean reset() {
		return true;
	}

	@Override
	public void beckon( int cell ) {
		// This notice only plays the sound. A beckon switches a Frostling that is not hunting to
		// WANDERING and aims it at the cell.
		notice();
		if (state != HUNTING){
			state = WANDERING;
		}
		target = cell;
	}

	@Override
	public void notice() {
		Sample.INSTANCE.play("snd_shatter.mp3", 1.0f);
	}

	@Override
	public boolean interact() {

		sprite.showStatus(0xFFFF00, Messages.get(this, Random.element(LINE_KEYS)));
		Hero hero = Dungeon.hero;
		// Spending 0 and calling next() hands control straight back to the hero, so the talk costs
		// no turn.
		hero.ready = false;
		hero.spend(0);
		hero.next();

		return false;

	}
}
