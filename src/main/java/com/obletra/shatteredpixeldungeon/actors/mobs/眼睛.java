/*
 * A mob with fixed stats that heals itself while no enemy stands next to it. Its hits cripple the
 * target and may also make it bleed. It is immune to buffs, blobs and items, and rarely drops a
 * gold shortsword. Every death also drops a 碎片 on its cell.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.WornShortsword$gold;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Random;

public class 眼睛 extends 怪物 {
    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.眼睛.class;

        HT = 150;  // 生命值150
        HP = HT;

        defenseSkill = 32;  // 防御技能32
        EXP = 25;  // 经验值25

        immunities.add(Buff.class);
        immunities.add(Blob.class);
        immunities.add(Item.class);

        loot = new WornShortsword$gold();
        // Roughly a 2% chance for the shortsword instance above to drop.
        lootChance = 0.01953125f;
    }

    @Override
    public boolean act(){
        // Regeneration runs each turn before the parent's act, whenever there is no enemy or the
        // enemy is not adjacent. HP rises by 7 but never above HT: from 145 it stops at 150.
        if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)) {
            HP = Math.min(HT, HP + 7);
        }

        return super.act();
    }

    @Override
    public int attackProc(Char enemy, int damage){
        damage = super.attackProc(enemy, damage);
        // Random.Int(1) can only return 0, so Cripple for 5 turns lands on every hit.
        if (Random.Int(1) == 0){
            Buff.affect(enemy, Cripple.class, 5f);
        }
        if (Random.Int(2) == 0){
            // Half of the hits also add Bleeding. The bleed is set to the damage value left after
            // the parent's attackProc.
            Buff.affect(enemy, Bleeding.class).set(damage);
        }
        return damage;
    }

    @Override
    public int attackSkill( Char target ) {
        return 50;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange(22, 67);
    }

    public int drRoll() {
        return Random.NormalIntRange(9, 39);
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell(Messages.get(this, "xy"));
    }

    @Override
    public void die(Object cause) {
        super.die(cause);
        Messages.get(this, "die");
        // The 碎片 drop comes after the parent's death handling, at the cell where it died.
        Dungeon.level.drop(new 碎片(), pos).sprite.drop();
    }
}
