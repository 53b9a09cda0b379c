/*
 * A mob with 35 HP, a fixed attack skill of 10, 5–25 damage and 3–7 damage reduction. It registers
 * Buff.class as an immunity. When it notices a target it shows an alert and yells a localized
 * line. It has a 25% chance of Feast loot and also drops gold on death.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.food.Feast;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.AbSprite;
import com.watabou.utils.Random;

public class Ab extends 怪物 {

    {
        spriteClass = AbSprite.class;

        HT = 35;
        HP = HT;
        defenseSkill = 3;

        EXP = 4;

        loot = new Feast();
        lootChance = 0.25f;

        immunities.add(Buff.class);
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell( Messages.get(this, "xy") );
    }

    @Override
    public int attackSkill( Char target ) {
        return 10;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 5, 25 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(3, 7);
    }

    @Override
    public void die(Object cause) {
        super.die(cause);
        // Runs after the base death handling. The Gold drop happens on every death, in addition to
        // the 25% Feast roll.
        Dungeon.level.drop(new Gold(), pos).sprite.drop();
    }
}
