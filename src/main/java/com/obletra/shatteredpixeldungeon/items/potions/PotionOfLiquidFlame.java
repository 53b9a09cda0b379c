/*
 * Throwable potion that starts fire over a 3x3 area. When the hero can see the target cell it also
 * splashes, plays a sound and marks itself known. The fire starts whether or not the cell is
 * visible. It always reports itself known and identified, and it cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

public class PotionOfLiquidFlame extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 6;
    }
    @Override
    public boolean isUpgradable(){
        return false;
    }
    @Override
    public boolean isIdentified(){
        return true;
    }
    @Override
    public boolean isKnown() {
        return true;
    }
    @Override
    public int price() {
        // Both branches give 30 per item.
        return isKnown() ? 30 * quantity : 30 * quantity;
    }
    @Override
    public void shatter(int cell){
        if (Dungeon.level.heroFOV[cell]){
            setKnown();
            splash(cell);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
        // NEIGHBOURS9 includes the target cell, so up to nine non-solid cells each get a Fire blob
        // of 2. Solid cells are skipped.
        for (int i : PathFinder.NEIGHBOURS9){
            if (!Dungeon.level.solid[cell + i]) {
                GameScene.add(Blob.seed(cell + i, 2, Fire.class));
            }
        }
    }
}
