/*
 * Smelts iron ore with other materials from the hero's belongings into IronHideRoll or IronIngot.
 * actions offers each product's label only when every ingredient is held in enough quantity. For
 * the chosen label, execute seeds a smoke screen at the hero, consumes the ingredients and drops
 * the product. Both recipes spend zero game time.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.MoldAlt;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class IronOre extends Material2 {

    {
        image = ItemSpriteSheet.DG446;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);

        // Two ore are needed. With three ore, one Coal and one Plaster, 3 / 2 = 1 offers the
        // action; with one ore, 1 / 2 = 0 hides it.
        if (quantity / 2 > 0) {
            Coal coal = Dungeon.hero.belongings.getItem(Coal.class);
            if (coal != null && coal.quantity / 1 > 0) {
                Plaster plaster = Dungeon.hero.belongings.getItem(Plaster.class);
                if (plaster != null && plaster.quantity / 1 > 0) {
                    actions.add("铁皮卷");
                }
            }
        }

        // One ore plus one each of Coal, MoldAlt and Plaster; a missing MoldAlt hides only this
        // action, not the "铁皮卷" one above.
        if (quantity / 1 > 0) {
            Coal coal = Dungeon.hero.belongings.getItem(Coal.class);
            if (coal != null && coal.quantity / 1 > 0) {

                MoldAlt mold = Dungeon.hero.belongings.getItem(MoldAlt.class);
                if (mold != null && mold.quantity / 1 > 0) {
                    Plaster plaster = Dungeon.hero.belongings.getItem(Plaster.class);
                    if (plaster != null && plaster.quantity / 1 > 0) {
                        actions.add("铁锭");
                    }
                }
            }

        }

        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {

        super.execute(hero, action);

        // Nothing is crafted while the inherited freeze or shatter flag is set.
        if (!freeze && !shatter) {
            if (action.equals("铁锭")) {
                hero.spend(0);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                GameScene.add(Blob.seed(Dungeon.hero.pos, 1, SmokeScreen.class));
                detach(hero.belongings.backpack);
                // These getItem calls expect the Coal, MoldAlt and Plaster that actions checked to
                // still be held; one of each is detached.
                Dungeon.hero.belongings.getItem(Coal.class).detach(hero.belongings.backpack);
                Dungeon.hero.belongings.getItem(MoldAlt.class).detach(hero.belongings.backpack);
                Dungeon.hero.belongings.getItem(Plaster.class).detach(hero.belongings.backpack);
                new IronIngot().doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_burning.mp3", 1);
            } else if (action.equals("铁皮卷")) {
                hero.spend(0);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                GameScene.add(Blob.seed(Dungeon.hero.pos, 1, SmokeScreen.class));
                // Two ore leave the stack, matching the quantity / 2 check, along with one Coal
                // and one Plaster.
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                Dungeon.hero.belongings.getItem(Coal.class).detach(hero.belongings.backpack);
                Dungeon.hero.belongings.getItem(Plaster.class).detach(hero.belongings.backpack);
                new IronHideRoll().doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_burning.mp3", 1);
            }


        }

    }
}
