/*
 * A unique item that always reports itself identified and upgradable and keeps one integer
 * counter, up, which is written to and read back from the bundle under the "up" key and shown as
 * the item's status text.
 */
package com.obletra.shatteredpixeldungeon.items.u70edu8840;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class u6838u5fc3 extends Itemu9644u5c5e {
    int up;
    public u6838u5fc3(){
        image=ItemSpriteSheet.DG111;
        bones=false;
        up=0;
        defaultAction="修造";
        levelKnown=true;
        cursedKnown=true;
        unique=true;
    }

    // leaves every field at its default
    public u6838u5fc3(int i){}

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return true;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        up=bundle.getInt(UP);
    }

    private static final String UP="up";

    @Override
    public String status() {
        // The status is null only when up is exactly 1; a count of 0 shows "0" and a count of 2
        // shows "2".
        return up!=1?Integer.toString(up):null;
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(UP,up);
    }
}
