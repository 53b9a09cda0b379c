/*
 * A flying training mob whose every stat is a multiple of Dungeon.depth: the initializer fixes
 * EXP, HP, HT and defense at creation, while attack, damage and armor rolls read the depth on each
 * call. At depth 5 it has 50 HP, 10 defense and attack skill, and rolls 5–15 for damage and armor.
 * Its death drops MysteryMeat and lowers Statistics.enemiesSlain by one after super.die.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.watabou.utils.Random;

public class 练功房 extends Mob{
    {
        this.EXP = Dungeon.depth;
        this.spriteClass = com.obletra.shatteredpixeldungeon.sprites.练功房.class;

        this.HP = this.HT = 10 * Dungeon.depth;
        this.defenseSkill = Dungeon.depth * 2;
        this.loot = Generator.Category.RF;
        this.lootChance = 0.030859351F;

        flying = true;
    }

    @Override
    public int attackSkill( Char target ) {
        return Dungeon.depth * 2;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*3);
    }

    @Override
    public void die( Object cause ) {
        super.die( cause );
        Dungeon.level.drop( new MysteryMeat(), pos ).sprite.drop();
        Statistics.enemiesSlain--;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*3);
    }
}
