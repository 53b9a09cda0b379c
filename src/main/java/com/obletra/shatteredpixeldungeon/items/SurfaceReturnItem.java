/*
 * Unique item that offers "UP" only at depth 50. Using it spends a turn, lowers the hero counter
 * 传送 by one and calls the inherited doDrop. It then switches to the interlevel scene in RETURN
 * mode with depth 1 as the target, logs a message and starts looping music.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Game;
import com.watabou.noosa.audio.Music;

import java.util.ArrayList;

public class SurfaceReturnItem extends Itemu9644u5c5e {

    {
        image = ItemSpriteSheet.DG898;

        stackable = false;
        bones = false;
        unique = true;
    }



    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // "UP" is offered only at exactly depth 50. At any other depth only the inherited actions
        // remain, minus the entry with the escaped id removed below.
        if (Dungeon.depth==50) {
            actions.add("UP");
        }
        actions.remove("\ud83d\udca3");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute( hero, action );

        if (freeze|| shatter) return;

        if (action.equals("UP")) {

            hero.spend(1 );
            hero.ready = false;
            hero.sprite.operate( hero.pos );

            // 传送 drops by one on each use, before the inherited doDrop is called with the hero.
            Dungeon.hero.传送--;
            doDrop(Dungeon.hero);

            InterlevelScene.mode = InterlevelScene.Mode.RETURN;
            // Math.max(1,1) always evaluates to 1, so the return target is depth 1. returnPos is
            // set to -1. Both are static fields, assigned before the scene switch.
            InterlevelScene.returnDepth = Math.max(1,1);
            InterlevelScene.returnPos = -1;

            Game.switchScene(InterlevelScene.class, null);

            GLog.w( Messages.get(this, "back") );

            Music.INSTANCE.play( "roadtown.ogg", true );
        }
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

}
