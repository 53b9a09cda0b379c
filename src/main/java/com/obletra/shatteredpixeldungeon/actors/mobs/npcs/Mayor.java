/*
 * An immovable NPC that cannot be harmed and that sets the hero's DewVial to 10. With no vial it
 * shows one message; with a vial it sets the volume and shows another.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.DewVial;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.YoritoSprite;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class Mayor extends NPC {

    {
        spriteClass = YoritoSprite.class;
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
        sprite.turnTo(pos, Dungeon.hero.pos);


        String tutorial = Messages.get(this, "???");



        // The two checks are exclusive: a hero with no vial sees only this text.
        if (Dungeon.hero.belongings.getItem(DewVial.class) == null ) {
            GameScene.show(new WndQuest(this, tutorial));
        }

        if (Dungeon.hero.belongings.getItem(DewVial.class) != null ) {
            DewVial vial = Dungeon.hero.belongings.getItem(DewVial.class);
            // The volume is assigned, not added: any earlier amount, larger or smaller, becomes
            // 10.
            vial.volume = 10;
            tutorial = Messages.get(this, "!!!");
            GameScene.show(new WndQuest(this, tutorial));
        }

        return false;
    }
}
