/*
 * A stronger flying training mob built on the same depth formulas doubled: EXP is 2 × depth, HP 20
 * × depth, and defense and attack skill 4 × depth. At depth 5 that gives 100 HP, 20 defense and
 * attack skill, and damage and armor rolls of 10–30. Death always drops MysteryMeat, adds a chance
 * of u91d1u5b50, and lowers Statistics.enemiesSlain by one.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u91d1u5b50;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.watabou.utils.Random;

public class 练功房2 extends Mob{
    {
        this.EXP = Dungeon.depth*2;
        this.spriteClass = com.obletra.shatteredpixeldungeon.sprites.练功房2.class;

        this.HP = this.HT = 10 * Dungeon.depth * 2;
        this.defenseSkill = Dungeon.depth * 2 * 2;

        this.loot = Generator.Category.RF;
        this.lootChance = 0.49374962F;

        flying = true;
    }

    @Override
    public int attackSkill( Char target ) {
        return Dungeon.depth * 2 * 2;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange(Dungeon.depth*2, (Dungeon.depth*3) * 2);
    }

    @Override
    public void die( Object cause ) {
        super.die( cause );
        Dungeon.level.drop( new MysteryMeat(), pos ).sprite.drop();
        Level level = Dungeon.level;
        // Random.Int(50) returns 0 to 49, so this drop has a 2% chance.
        if (Random.Int(50) == 0) level.drop(new u91d1u5b50(), pos).sprite.drop();

        Statistics.enemiesSlain--;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(Dungeon.depth*2, (Dungeon.depth*3) * 2);
    }
}
