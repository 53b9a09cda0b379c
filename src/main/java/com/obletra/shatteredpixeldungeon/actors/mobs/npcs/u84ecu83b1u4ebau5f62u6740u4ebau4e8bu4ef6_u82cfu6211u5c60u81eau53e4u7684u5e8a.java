/*
 * A stationary NPC that cannot be damaged or buffed through its overrides. Its interact sets the
 * hero's pos to this NPC's cell, places the hero's sprite there, sets its visibility from the
 * level's heroFOV, and then shows a WndQuest with the "躺下" message.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.u5e8a1;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u82cfu6211u5c60u81eau53e4u7684u5e8a extends NPC {

    {
        spriteClass = u5e8a1.class;

        flying = true;
        properties.add(Property.IMMOVABLE);
    }

    @Override
    public boolean act() {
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
        //移动英雄到这的位置来
        int newPos = this.pos;
        // pos is assigned directly, so afterwards the hero occupies the same cell as this NPC.
        Dungeon.hero.pos= newPos;
        Dungeon.hero.sprite.turnTo( Dungeon.hero.pos, this.pos );
        Char ch = Dungeon.hero;
        // place puts the sprite at the new pos, so its drawn position follows the change made
        // above.
        ch.sprite.place( ch.pos );
        // Visibility is read from heroFOV at the hero's new cell.
        ch.sprite.visible = Dungeon.level.heroFOV[ch.pos];
        String dia = Messages.get(this, "躺下");

        GameScene.show(new WndQuest( this, dia ) );


        // Returns false after the window is shown.
        return false;
    }
}
