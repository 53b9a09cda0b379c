/*
 * A fast mob that attacks twice as often as its parent and scales its health, defense, accuracy
 * and damage with depth. Each death drops a MysteryMeat and a 碎片 on its cell. These drops come on
 * top of the 50% ScrollOfRage loot chance.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfRage;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.sprites.Dog;
import com.watabou.utils.Random;

public class 狗 extends Patrol {
    public 狗() {
        super(0);
    }

    {
        spriteClass = Dog.class;

        EXP = 7;
        // At depth 4 this gives 40 HP. Defense there is 15 and accuracy 16.
        HP = HT = 20+ Dungeon.depth *5;
        defenseSkill = (Dungeon.depth*2+7);

        loot = ScrollOfRage.class;
        lootChance = 0.5f;
    }
    @Override
    public float attackDelay() {
        // Halving the delay means two attacks in the time the parent takes for one.
        return super.attackDelay()*0.5f;
    }
    @Override
    public int attackSkill( Char target ) {
        return Dungeon.depth*2+8;
    }
    @Override
    public int damageRoll() {
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*3+2);
    }
    public int drRoll() {
        // Armor does not scale with depth, unlike the mob's other stats.
        return Random.NormalIntRange(8, 19);
    }
    @Override
    public void die(Object cause) {
        // The parent's death handling runs first. The two drops are then placed on the cell where
        // it died.
        super.die(cause);
        Item item;

        // 创建并掉落肉
        item = new MysteryMeat();
        Dungeon.level.drop(item, pos).sprite.drop();

        // 创建并掉落碎片
        item = new 碎片();
        Dungeon.level.drop(item, pos).sprite.drop();
    }
}
