/*
 * A stationary crafting station works in two steps: one interaction shows a prompt, and a later
 * interaction turns seven ingredient items into one new
 * u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb. The two steps are linked by 对话刷新,
 * which interact sets to 2 and act lowers by one each turn. Crafting therefore happens only while
 * the counter reads exactly 1. All five ingredient types are checked before any is removed. The
 * counter is saved and restored along with the NPC.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.food.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u725bu8089;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u751fu83dc;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u8702u871c;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u897fu7ea2u67ff;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9762u5305;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.u9910u53f0;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.utils.Bundle;

public class u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9910u53f0 extends NPC {

    {
        spriteClass = u9910u53f0.class;

        flying = true;
        properties.add(Property.IMMOVABLE);
    }


    /**
     * Shared countdown: at or below 0 the next talk prompts, at 2 the prompt has just been shown,
     * and at 1 the next talk crafts.
     */
    public int 对话刷新=0;

    @Override
    public boolean act() {
        throwItem();
        // This decrement moves the counter from 2 to 1 between the prompt and the crafting step;
        // without it, crafting could never be reached.
        对话刷新--;

        return super.act();
    }

    @Override
    public int defenseSkill(Char enemy) {
        return 1000;
    }

    @Override
    public void damage(int dmg, Object src) {

    }

    @Override
    public void add( Buff buff ) { }

    @Override
    public boolean reset() {

        return true;
    }

    @Override
    public boolean interact() {

        // Example: at 0 the prompt is shown and the counter becomes 2, so the ==1 test below fails
        // and the same interaction cannot craft. After one act the counter is 1, and the next
        // interaction crafts. Negative values from many idle turns also prompt.
        if(对话刷新<=0) {
            String dia_quest = Messages.get(this, "是否调配");
            GameScene.show(new WndQuest(this, dia_quest));
            对话刷新 = 2;
        }
        //询问后的下一回合内再次交互时才调配
        if(对话刷新==1) {
            // Each failed check returns without touching the counter, so with an ingredient short
            // it stays at 1 until act lowers it to 0 and the prompt appears again.
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9762u5305 materials1 = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9762u5305.class);
            // This needs at least 2 of this item; the checks that follow need 1, 2, 1 and 1.
            if (materials1 == null || materials1.quantity < 2) {
                return false;
            }

            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u725bu8089 materials2 = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u725bu8089.class);
            if (materials2 == null || materials2.quantity < 1) {
                return false;
            }
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u751fu83dc materials3 = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u751fu83dc.class);
            if (materials3 == null || materials3.quantity < 2) {
                return false;
            }
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u8702u871c materials4 = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u8702u871c.class);
            if (materials4 == null || materials4.quantity < 1) {
                return false;
            }
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u897fu7ea2u67ff materials5 = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u897fu7ea2u67ff.class);
            if (materials5 == null || materials5.quantity < 1) {
                return false;
            }
            // Removal starts only after all five checks have passed, so a partial recipe consumes
            // nothing.
            Bag bag = Dungeon.hero.belongings.backpack;
            //search and detach ingredients
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9762u5305 bread = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9762u5305.class);
            // detach is called once per unit required, so it is called twice here to match the
            // check for 2.
            bread.detach( bag ); bread.detach( bag );
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u725bu8089 beef = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u725bu8089.class);
            beef.detach( bag );
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u751fu83dc lettuce = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u751fu83dc.class);
            // Two calls again, matching the check that requires at least 2.
            lettuce.detach( bag ); lettuce.detach( bag );
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u8702u871c honey = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u8702u871c.class);
            honey.detach( bag );
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u897fu7ea2u67ff tomato = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u897fu7ea2u67ff.class);
            tomato.detach( bag );

            // The result is a freshly created item handed to doDrop with the hero, rather than
            // added to the backpack here.
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb takeaway = new u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb();
            takeaway.doDrop( Dungeon.hero );

            // Lowers the counter from 1 to 0, so the next interaction starts again with the
            // prompt.
            对话刷新--;

            String dia = Messages.get(this, "已调配");
            GameScene.show(new WndQuest(this, dia));
         }
        // Returns false on every path, including the early returns for missing ingredients.
        return false;
    }

    private static final String DIALOG_COOLDOWN = "对话刷新";

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        // A missing key reads as 0, so the first talk after loading shows the prompt.
        对话刷新 = bundle.data.optInt( DIALOG_COOLDOWN );
    }

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );
        bundle.put( DIALOG_COOLDOWN, 对话刷新 );
    }
}
