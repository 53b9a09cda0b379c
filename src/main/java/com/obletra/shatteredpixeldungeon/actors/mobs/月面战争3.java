/*
 * A slow, heavy mob whose health, accuracy, defense, damage and armor all grow with Dungeon.depth.
 * Each hit can set off bomb explosions around its own position and cripple the target. When it
 * moves out of the hero's sight, it snaps to the new cell with a rock sound and sometimes bombs
 * the hero's cell from any distance. Noticing the hero can also apply the 月面战争 buff to the hero
 * once the kill count passes a threshold tied to the deepest floor reached.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.月面战争;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class 月面战争3 extends 怪物 {

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.月面战争3.class;

        // Far below the usual speed of 1, so the mob takes roughly five times as long to move.
        baseSpeed = 0.19986983f;
        EXP = Dungeon.depth;
        // Health scales with depth: at depth 10 HP and HT both start at 600.
        HP = HT = 500+ Dungeon.depth *10;
        defenseSkill = (Dungeon.depth*1);
        loot = Bomb.class;
        lootChance = 1f;

        immunities.add(Buff.class);
        immunities.add(Blob.class);
        state = WANDERING;
        resistances.add(Vampiric.class);
        resistances.add(Lucky.class);
        resistances.add(Grim.class);
        immunities.add(Scroll.class);
        immunities.add(Bomb.class);
    }
    @Override
    public float attackDelay() {
        // Waits five times the parent's delay between attacks, which offsets the large damage
        // range below.
        return super.attackDelay()*5f;
    }
    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc(enemy, damage);

        // 创建炸弹
        Bomb bomb = new Bomb();

        // NEIGHBOURS9 includes offset 0, so the mob's own cell is rolled along with its eight
        // neighbours. Each cell rolls on its own with a 1 in 3 chance, so about three cells fire
        // per hit. Each cell that fires explodes the same Bomb instance three times, yells and
        // renews Cripple, so the yell and sound can repeat within one attack.
        for (int i : PathFinder.NEIGHBOURS9) {
            final int bombCell = pos + i;
            if (Random.Int(3) == 0) { // 3分之一概率
                bomb.explode(bombCell);
                bomb.explode(bombCell);
                bomb.explode(bombCell);
                yell(Messages.get(this, "正面炮击"));
                Buff.prolong(enemy, Cripple.class, 10);

                Sample.INSTANCE.play("snd_explosion.mp3", 1f);
            }
        }

        return damage;
    }
    @Override
    public int attackSkill( Char target ) {
        // Accuracy is fixed per depth and ignores the target: depth 10 gives 105.
        return Dungeon.depth*10+5;
    }
    public int damageRoll() {
        // At depth 10 this gives 10 to 250 damage, and drRoll below gives 10 to 150 armor.
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth * 15 + 100);
    }
    public int drRoll() {
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*15);
    }

    @Override
    public boolean moveSprite(int from, int to) {
        // Only a visible move seen by the hero is animated. Otherwise the sprite is placed on the
        // target cell at once. Both branches return true.
        if (sprite.isVisible() && (Dungeon.level.heroFOV[from] || Dungeon.level.heroFOV[to])) {
            sprite.move(from, to);
            return true;
        } else {
            sprite.turnTo(from, to);
            sprite.place(to);

            // 自定义的土块移动音效
            Sample.INSTANCE.play("snd_rocks.mp3", 1f);

            // 位移攻击
            if (Random.Int(50) == 0) {
                Bomb bomb = new Bomb();
                int targetPos = Dungeon.hero.pos;
                bomb.explode(targetPos);
                bomb.explode(targetPos);
                bomb.explode(targetPos);
                bomb.explode(targetPos);
                bomb.explode(targetPos);
                yell(Messages.get(this, "穿墙炮击"));
            }

            return true;
        }
    }
    @Override
    public void notice() {
        sprite.showAlert();
        yell( Messages.get(this, "xy") );
        // The threshold uses the deepest floor, not the current one: with deepestFloor 5, more
        // than 550 slain enemies are needed.
        if (Statistics.enemiesSlain> Statistics.deepestFloor*100+50){
            Buff.affect(Dungeon.hero,月面战争.class);
        }
    }
}
