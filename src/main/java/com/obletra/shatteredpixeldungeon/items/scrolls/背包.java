/*
 * On depth 1, reading sets Dungeon.背包 to 20; on every other depth it logs a different message and
 * drops a fresh copy of itself from the hero. In both cases the read sound, invisibility dispel,
 * setKnown and read animation follow.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class 背包 extends Scroll{
    //用于获得额外空间
    {
        image = ItemSpriteSheet.DG903;
        initials = 31;
    }

    @Override
    public void doRead() {

        //背包数目
            if(Dungeon.depth!=1){
                GLog.i(Messages.get(this, "无背包", Dungeon.hero));
                背包 armor = new 背包();
                armor.doDrop(Dungeon.hero);
            }
            // The two depth checks are exclusive, so exactly one branch runs per read.
            if(Dungeon.depth==1){
                GLog.i(Messages.get(this, "背包", Dungeon.hero));
                // This is a plain assignment, not an increment, so reading a second copy on depth
                // 1 still leaves the value at 20.
                Dungeon.背包=20;
            }

        Sample.INSTANCE.play("snd_read.mp3", 1.0F);

        //驱散隐身
        Invisibility.dispel();

        setKnown();

        readAnimation();
    }

    @Override
    public int price() {
        return quantity * 299;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isKnown() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }
}
