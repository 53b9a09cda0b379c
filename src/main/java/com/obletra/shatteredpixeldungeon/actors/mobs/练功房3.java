/*
 * The tripled training mob: HP 30 × depth, defense and attack skill 6 × depth, damage and armor
 * rolls from 2 × depth to 9 × depth, while EXP stays at 2 × depth. At depth 5 that is 150 HP, 30
 * defense and attack skill, and 10–45 rolls. Death always drops a Dewdrop and lowers
 * Statistics.enemiesSlain by one.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Dewdrop;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfHealing;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.IronSword;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.watabou.utils.Random;

public class 练功房3 extends Mob{
    {
        this.EXP = Dungeon.depth*2;
        this.spriteClass = com.obletra.shatteredpixeldungeon.sprites.练功房3.class;

        this.HP = this.HT = 10 * Dungeon.depth * 3;
        this.defenseSkill = Dungeon.depth * 2 * 3;

        this.loot = Generator.Category.RF;
        this.lootChance = 0.54999924F;

        flying = true;
    }

    @Override
    public int attackSkill( Char target ) {
        return Dungeon.depth * 2 * 3;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange(Dungeon.depth*2, (Dungeon.depth*3) * 3);
    }

    @Override
    public void die( Object cause ) {
        super.die( cause );
        Dungeon.level.drop( new Dewdrop(), pos ).sprite.drop();
        Level level = Dungeon.level;
        // The healing potion (1 in 70) and IronSword (1 in 50) are rolled separately, so both can
        // drop from one death.
        if (Random.Int(70) == 0) level.drop(new PotionOfHealing(), pos).sprite.drop();
        Level weaponLevel = Dungeon.level;
        if (Random.Int(50) == 0) weaponLevel.drop(new IronSword(), pos).sprite.drop();

        Statistics.enemiesSlain--;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(Dungeon.depth*2, (Dungeon.depth*3) * 3);
    }
}
