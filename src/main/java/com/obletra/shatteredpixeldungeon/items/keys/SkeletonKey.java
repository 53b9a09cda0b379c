/*
 * Key that is filed in the journal notes on pickup. Its constructors set the sprite and a depth,
 * which is 0 when none is given. Pickup may first save the game, then adds the key to Notes, plays
 * a sound, spends one turn and refreshes the key display.
 */
package com.obletra.shatteredpixeldungeon.items.keys;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.SPDSettings;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.journal.Notes;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.windows.WndJournal;
import com.watabou.noosa.Game;
import com.watabou.noosa.Scene;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.DeviceCompat;

import java.io.IOException;

public class SkeletonKey extends Key {
    public SkeletonKey() {
        super();
        image = ItemSpriteSheet.SKELETON_KEY;
        depth = 0;
    }

    public SkeletonKey(int depth) {
        super();
        image = ItemSpriteSheet.SKELETON_KEY;
        this.depth = depth;
    }

    @Override
    public boolean doPickUp(Hero hero) {
        // The save happens only while the analytics notice is still unshown and the device
        // supports Play Services. An IOException is logged when a game instance exists and is not
        // rethrown, so the pickup still completes.
        if (!SPDSettings.analyticsNotified() && DeviceCompat.supportsPlayServices()){
            try {
                Dungeon.saveAll();
                Scene scene = Game.instance.scene;
            } catch (IOException e){
                if (Game.instance != null) {
                    Game.instance.logException(e);
                }
            }
        }

        // Shows the journal pickup at the hero's cell before the key is recorded in Notes.
        GameScene.pickUpJournal(this, hero.pos);
        WndJournal.last_index = 1;
        Notes.add(this);
        Sample.INSTANCE.play("snd_item.mp3", 1f);
        // Marks the hero busy, charges one turn and hands control to the next actor, so picking up
        // the key costs a turn.
        hero.ready = false;
        hero.spend(1f);
        hero.next();
        GameScene.updateKeyDisplay();
        // Reports success to the caller; nothing here adds the key to the backpack.
        return true;
    }
}
