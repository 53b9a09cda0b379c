/*
 * A stationary NPC ignores damage and buffs through empty overrides. When talked to, it turns its
 * sprite toward the hero and shows a WndQuest with the "测试" message.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u857eu7c73u8389u4e9a_u65afu5361u96f7u7279 extends NPC {

    {
        // The sprite class is referenced by its full package path.
        spriteClass = com.obletra.shatteredpixeldungeon.sprites._500.class;

        flying = true;
        properties.add(Property.IMMOVABLE);
    }



    @Override
    public boolean act() {
        // throwItem runs first; the base NPC act then finishes the turn.
        throwItem();


        return super.act();
    }

    @Override
    public int defenseSkill(Char enemy) {
        return 1000;
    }

    @Override
    public void damage(int dmg, Object src) {

    }

    @Override
    public void add( Buff buff ) { }

    @Override
    public boolean reset() {

        return true;
    }

    @Override
    public boolean interact() {
        sprite.turnTo( pos, Dungeon.hero.pos );



        String dia = Messages.get(this, "测试");
        GameScene.show(new WndQuest( this, dia ) );


        // Returns false after the window is shown.
        return false;
    }
}
