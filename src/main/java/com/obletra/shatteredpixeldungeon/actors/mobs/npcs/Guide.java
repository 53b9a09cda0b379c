/*
 * An immovable, flying NPC that cannot be harmed; it faces the hero and shows one fixed message
 * window each time it is talked to.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.GuestSprite;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class Guide extends NPC {

    {
        spriteClass = GuestSprite.class;
        flying = true;
        properties.add(Property.IMMOVABLE);
    }

    @Override
    public boolean act(){
        throwItem();
        return super.act();
    }

    @Override
    public int defenseSkill( Char enemy ) {
        // Defense 1000, together with the empty damage() and add() overrides, keeps the guide from
        // being harmed or given buffs.
        return 1000;
    }

    @Override
    public void damage( int dmg, Object src ) {}

    @Override
    public void add( Buff buff ) {}

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public boolean interact() {
        // Turns to face the hero before the window opens.
        sprite.turnTo(pos, Dungeon.hero.pos);

        String tutorial = Messages.get(this, "???");
        GameScene.show(new WndQuest(this, tutorial));
        return false;
    }
}
