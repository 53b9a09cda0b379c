/*
 * Throwable potion that releases paralytic gas. The gas lands on the target cell in any case. When
 * the hero can see the cell, the potion also splashes, plays a sound and marks itself known. It
 * always reports itself known and identified, and it cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.ParalyticGas;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class PotionOfParalyticGas extends Potion {
    {
        initials = 8;
        image = ItemSpriteSheet.DG901;
    }
    @Override
    public int price() {
        // isKnown always returns true, so the price is always 40 per item.
        return isKnown() ? 40 * quantity : 30 * quantity;
    }
    @Override
    public void shatter(int cell) {
        if (Dungeon.level.heroFOV[cell]) {
            setKnown();
            splash(cell);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
        // Seeds 1000 gas on the target cell alone, even when the hero can't see it.
        GameScene.add(Blob.seed(cell, 1000, ParalyticGas.class));
    }
    @Override
    public boolean isUpgradable() {
        return false;
    }
    @Override
    public boolean isIdentified() {
        return true;
    }
    @Override
    public boolean isKnown() {
        return true;
    }
}
