/*
 * A mob whose stats all scale with the hero's level when it is built. It heals while it is not
 * next to its enemy, always drops u7070 and Coal on death, and can spawn a 头骨 from a hit. Its
 * initializer reads Dungeon.hero, so the hero must exist before one is created.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.u9ec4u91d1u706f;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.Coal;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u7070;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.SkeletonSprite2;
import com.watabou.utils.Random;

public class Skeleton2 extends 老鼠 {
    {
        spriteClass = SkeletonSprite2.class;


        // Example: at hero level 10 this gives 30 HP and HT, defense 20 and 10 EXP. These values
        // are read once here, not each turn.
        HP = HT = Dungeon.hero.lvl * 3;
        defenseSkill = Dungeon.hero.lvl * 2;

        EXP = Dungeon.hero.lvl;
        flying = false;
        baseSpeed = 1f;

        loot = u9ec4u91d1u706f.class;
        lootChance = 0.125f;
    }

        @Override
        public boolean act(){
            // Healing runs before the parent's act, also when there is no enemy at all. With HT 30
            // and HP 20, one turn gives min(30, 35) = 30.
            if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)) {
                HP = Math.min(HT, HP + 15);  //不与敌人相邻时每回合回复15
            }
            return super.act();
        }


    @Override
    public void die(Object cause) {
        // u7070 and Coal always drop here. This is on top of the 1-in-8 u9ec4u91d1u706f loot chance.
        super.die( cause );
        Dungeon.level.drop( new u7070(), pos ).sprite.drop();
        Dungeon.level.drop( new Coal(), pos ).sprite.drop();
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        int reduction = super.attackProc(enemy, damage);

        // A 头骨 spawns at a random respawn cell only when the returned damage is at least
        // this mob's full HT.
        if (HT <= reduction) {

                头骨 mob = new 头骨();
                mob.pos = Dungeon.level.randomRespawnCell();

                GameScene.add(mob);
            }

        return reduction;
    }



    @Override
    public int damageRoll() {
        return Random.NormalIntRange(Dungeon.hero.lvl * 3, Dungeon.hero.lvl * 1);
    }
    @Override
    public int attackSkill( Char target ) {
        return Dungeon.hero.lvl * 3;
    }
    @Override
    public int drRoll() {
        return Random.NormalIntRange(Dungeon.hero.lvl * 2, Dungeon.hero.lvl * 1);
    }

}
