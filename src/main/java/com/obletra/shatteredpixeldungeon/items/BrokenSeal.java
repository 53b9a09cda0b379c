/*
 * Item that attaches to armor, together with the shield buff tied to that armor. The AFFIX action
 * stores the seal in curItem and opens an armor-mode bag window. armorSelector then affixes it
 * only to armor whose level is known, that is not cursed and whose level is not negative, and
 * removes the seal from the backpack. WarriorShield slowly rebuilds shielding up to a cap taken
 * from the armor it is set to, and only while that armor is equipped.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.armor.Armor;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.obletra.shatteredpixeldungeon.windows.WndItem;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class BrokenSeal extends Itemu9644u5c5e {
    public static WndBag.Listener armorSelector = new WndBag.Listener() {
        @Override
        public void onSelect(Item item) {
            if (item != null && item instanceof Armor) {
                Armor armor = (Armor)item;
                // The checks run in order, so armor of unknown level gets the unknown message even
                // if it is also cursed.
                if (!armor.levelKnown) {
                    GLog.w(Messages.get(BrokenSeal.class, "unknown_armor", new Object[0]));
                } else if (armor.cursed || armor.level < 0) {
                    GLog.w(Messages.get(BrokenSeal.class, "degraded_armor", new Object[0]));
                } else {
                    GLog.p(Messages.get(BrokenSeal.class, "affix", new Object[0]));
                    Dungeon.hero.sprite.operate(Dungeon.hero.pos);
                    Sample.INSTANCE.play("snd_unlock.mp3", 1.0F);
                    armor.affixSeal((BrokenSeal)curItem);
                    curItem.detach(Dungeon.hero.belongings.backpack);
                }
            }
        }
    };

    {
        this.image = ItemSpriteSheet.SEAL;
        this.levelKnown = true;
        this.cursedKnown = true;
        this.unique = true;
        this.bones = false;
        this.defaultAction = "INFO_WINDOW";
    }

    public BrokenSeal() {
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("AFFIX");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!this.freeze && !this.shatter) {
            if (action.equals("AFFIX")) {
                // The selector is static and holds no seal, so it reads the seal from curItem; it
                // must be set before the window opens.
                curItem = this;
                GameScene.selectItem(armorSelector, WndBag.Mode.ARMOR, Messages.get(this, "prompt", new Object[0]));
            } else if (action.equals("INFO_WINDOW")) {
                GameScene.show(new WndItem((WndBag)null, this, true));
            }
        }
    }

    @Override
    public boolean isUpgradable() {
        return this.level == 0;
    }

    public static class WarriorShield extends ShieldBuff {
        public float partialShield = 0.0F;
        public Armor armor;

        public WarriorShield() {
        }

        @Override
        public synchronized boolean act() {
            if (this.shielding < this.maxShield()) {
                // The step is 1/(0.885^(max-shielding-1)*35), so regrowth slows near the cap. With
                // max 5, from 0 it adds about 1/21.5 per turn, and from 4 exactly 1/35.
                this.partialShield += 1.0 / (Math.pow((double)0.885F, (double)(this.maxShield() - this.shielding - 1)) * 35.0);
            }

            // Whole units move from partialShield into shielding, and only the fraction stays
            // behind.
            while(this.partialShield >= 1.0F) {
                ++this.shielding;
                --this.partialShield;
                this.target.needsShieldUpdate = true;
            }

            // Removed once it holds no shield and maxShield is 0, which happens when no armor is
            // set or that armor is not equipped.
            if (this.shielding <= 0 && this.maxShield() <= 0) {
                this.detach();
            }

            this.time += 1.0F;
            return true;
        }

        public synchronized int maxShield() {
            if (this.armor != null && this.armor.isEquipped((Hero)this.target)) {
                // For tier 3 armor at level 1 the cap is 3+1+1 = 5.
                return this.armor.tier + 1 + this.armor.level;
            } else {
                return 0;
            }
        }

        public synchronized void supercharge(int shield) {
            // Only raises the shield; a smaller value leaves it unchanged.
            if (shield > this.shielding) {
                this.shielding = shield;
            }
        }

        public synchronized void setArmor(Armor armor) {
            this.armor = armor;
        }
    }
}
