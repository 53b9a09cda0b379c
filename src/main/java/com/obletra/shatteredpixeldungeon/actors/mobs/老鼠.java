/*
 * A small mob with fixed stats: 20 HP, 5 defense, 10 attack skill, damage 1–5 and armor 2–5; it is
 * immune to Bleeding, can inflict it on hit, and always drops MysteryMeat on death.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.watabou.utils.Random;

public class 老鼠 extends 怪物 {
    /**
     * Stats are set in this constructor rather than an initializer, so only the no-argument form
     * applies them.
     */
    public 老鼠() {
        this.EXP = 3;
        this.spriteClass = com.obletra.shatteredpixeldungeon.sprites.老鼠.class;

        this.HT = 20;
        this.HP = this.HT;
        this.defenseSkill = 5;

        this.loot = Generator.Category.RF;
        this.lootChance = 0.43124962F;
        this.immunities.add(Bleeding.class);
    }

    @Override
    public int attackProc( Char enemy, int damage ) {
        damage = super.attackProc( enemy, damage );

        if (Random.Int(7) == 0) {
            // One hit in seven applies Bleeding set to the damage returned by super.attackProc, so
            // a 4-damage hit starts Bleeding at 4.
            Buff.affect(enemy, Bleeding.class).set(damage);
        }
        return damage;
    }

    @Override
    public int attackSkill( Char target ) {
        return 10;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 1, 5 );
    }

    @Override
    public void die( Object cause ) {
        super.die( cause );
        Dungeon.level.drop( new MysteryMeat(), pos ).sprite.drop();
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(2, 5);
    }

    // leaves all stats at their defaults
    public 老鼠(int i) {}
}
