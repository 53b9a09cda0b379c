/*
 * An invulnerable, immovable NPC, immune to buffs and blobs, that forces the dungeon depth to 1 on
 * each of its turns. When talked to while the hero holds a SurfaceReturnItem, it sends the hero
 * down a level.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.SurfaceReturnItem;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Game;

public class bitomachine extends NPC {

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.bitomachine.class;

        flying = true;
        properties.add(Property.IMMOVABLE);  //属性为无法移动

        //对Buff和Blob免疫
        immunities.add( Buff.class );
        immunities.add( Blob.class );
    }

    @Override
    public boolean act() {
        Dungeon.depth = 1;   //每回合把层数固定为1
        throwItem();
        return super.act();
    }

    @Override
    public void damage(int dmg, Object src) {
    }

    @Override
    public void add(Buff buff) {
    }

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public int defenseSkill( Char enemy ) {
        return 1000;
    }

    @Override
    public boolean interact() {
        SurfaceReturnItem returnitem = Dungeon.hero.belongings.getItem(SurfaceReturnItem.class );
        // The item is only checked, not consumed. Each such talk raises hero.传送 and starts a
        // descend transition, and without the item, talking does nothing.
        if (returnitem != null){
            Dungeon.hero.传送++;
            // Because act resets the depth to 1 each turn, the descent begins from that depth.
            InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
            Game.switchScene(InterlevelScene.class, null);
            GLog.w( Messages.get(this, "goto") );
        }



        return false;
    }
}
