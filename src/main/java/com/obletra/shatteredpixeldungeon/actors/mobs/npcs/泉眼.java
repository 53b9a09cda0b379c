/*
 * Sits in place as a flying NPC that attacks, damage and buffs cannot touch. Each act starts a
 * speck effect on its cell and calls throwItem before handing control to the inherited act. Each
 * interaction turns the spring toward the hero and may remove the spring. It then drops a Water on
 * the hero and logs a message.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.Water;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

/**
 * Stationary, invulnerable spring; every interaction drops one 水 at the hero.
 */
public class 泉眼 extends NPC {

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.泉眼.class;
        flying = true;

        properties.add(Property.IMMOVABLE);
        // These immunities add to the empty add override, so buffs and blobs are kept off by two
        // separate routes.
        immunities.add( Buff.class );
        immunities.add( Blob.class );

    }

    @Override
    public boolean act() { //每回合投随机物品

        // Emits 3 specks, one every 0.2 seconds, on each act.
        CellEmitter.get(this.pos).start( Speck.factory( 2, false ),0.2f, 3 );

        throwItem();
        return super.act();
    }


    @Override
    public boolean interact() {

        CharSprite sprite = this.sprite;
        sprite.turnTo(this.pos, Dungeon.hero.pos);
        //小概率泉眼干涸消失
        if (Random.Int(10) == 0&&Random.Int(15) == 0) {
            // Both rolls must succeed, 1 in 10 and then 1 in 15, so about 1 interaction in 150
            // removes the spring.
            this.destroy();
            this.sprite.die();
        }
        // Water is still dropped on the interaction that destroys the spring.
        new Water().doDrop(Dungeon.hero);
        GLog.w(Messages.get(this, "打水"));

        return false;
    }




    @Override
    public int defenseSkill(Char enemy) { //无敌
        return 1000;
    }

    @Override
    public void damage(int dmg, Object src) { //无敌
    }

    @Override
    public void add( Buff buff ) { //无敌
    }

    @Override
    public boolean reset() {
        return true;
    }


}
