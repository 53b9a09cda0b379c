/*
 * Stationary, invulnerable NPC that overwrites Dungeon.depth with 12 and calls throwItem on every
 * one of its turns before the base act. On a talk it looks up ReturnBones in the hero's
 * belongings, and only when found does it raise the hero's 传送2 counter, set the interlevel mode to
 * DESCEND and switch to InterlevelScene. Like the other stationary NPCs here, it discards damage
 * and buffs.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.ReturnBones;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.sprites.巫医;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Game;

/**
 * Stationary, invulnerable NPC that sends a hero holding ReturnBones down a level.
 */
public class 恶魔城 extends NPC {

    {

        spriteClass = 巫医.class;
        flying = true;

        properties.add(Property.IMMOVABLE);
    }

    @Override
    public boolean act() {
        //每回合把当前层数设为12
        Dungeon.depth = 12;
        // Because depth is set on every act, any change made to it elsewhere is undone on this
        // NPC's next turn.
        throwItem();
        return super.act();
    }


    @Override
    public boolean interact() {
        ReturnBones bones = Dungeon.hero.belongings.getItem(ReturnBones.class);
        if (bones != null) {
            // The counter is raised before the scene switch, and this method does not remove the
            // ReturnBones item.
            Dungeon.hero.传送2++;
            InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
            Game.switchScene(InterlevelScene.class, null);
            GLog.w(Messages.get(this, "goto"));
        } else {
            // Both paths return false.
            return false;
        }
        return false;
    }


    @Override
    public int defenseSkill(Char enemy) {
        return 1000;
    }

    @Override
    public void damage(int dmg, Object src) {
    }

    @Override
    public void add( Buff buff ) {
    }

    @Override
    public boolean reset() {
        return true;
    }



}
