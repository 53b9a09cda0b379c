/*
 * A tier-3 gun holding up to 5 rounds in 子弹, loaded one at a time with the "装弹" action by taking a
 * Bullet from the backpack. When the hero attacks, a loaded shot spends a round, cripples the
 * target, leaves smoke at the hero, may drop a Bullet back and may crit; an empty shot deals a
 * flat level + 3. RCH follows the ammo, 20 while loaded and 0 when empty, and proc, saving and
 * loading each re-set it. Attacks by anyone other than the hero cripple without touching ammo.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.Bullet;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class LongGun extends MeleeWeapon
{
  /**
   * The field initializer for 子弹 runs before this body, so a new gun starts with 5 rounds, not 0.
   */
  public LongGun()
  {
    this.tier = 3;
    this.bones = false;
    
    this.image = ItemSpriteSheet.DG77;
    this.子弹 = 5;
    this.defaultAction = "装弹";
    
    this.RCH = 20;
    this.ACC = 2.555F;
    this.DLY = 1.0F;
  }
  
  public int 子弹 = 0;
  
  @Override
  public ArrayList<String> actions(Hero hero)
  {
    ArrayList<String> actions = super.actions(hero);
    actions.add("装弹");
    return actions;
  }
  
  @Override
  public void execute(Hero hero, String action)
  {
    super.execute(hero, action);
    
    if (action.equals("装弹"))
    {
      // The turn is spent and the animation plays even when no round ends up loaded.
      hero.spend(1.0F);
      hero.ready = false;
      hero.sprite.operate(hero.pos);
      
      
      // Warns only; the lookup below repeats and simply skips loading when no Bullet is found.
      if (Dungeon.hero.belongings.getItem(Bullet.class) == null) {
          GLog.w(Messages.get(this, "没有子弹"));
        }
      
      Bullet io = Dungeon.hero.belongings.getItem(Bullet.class);
      if (io != null)
      {
        if (io.quantity / 1 > 0)
        {
          // Both checks compare against the cap of 5, so exactly one of the two branches runs.
          if (this.子弹 >= 5) {
              GLog.w(Messages.get(this, "子弹已满"));
            }
          if (this.子弹 < 5)
          {
            Bag bag = hero.belongings.backpack;
            // One round per action: the Bullet is detached from the backpack and the count goes up
            // by one, e.g. 3 becomes 4.
            Dungeon.hero.belongings.getItem(Bullet.class).detach(bag);
            this.子弹 = (this.子弹 + 1);
            this.RCH = 20;
            Sample.INSTANCE.play("snd_burning.mp3", 1.0F);
            Sample.INSTANCE.play("snd_bones.mp3", 1.0F);
            
              GLog.w(Messages.get(this, "装子弹"));
            
          } 
        }
      }
    }
  }
  
  @Override
  public int min(int lvl)
  {
    return  2 * lvl + 5;
  }
  
  @Override
  public int max(int lvl)
  {
    return  3 * lvl +22;
  }
  
  
  
  @Override
  public int proc(Char attacker, Char defender, int damage)
  {
    if (Dungeon.hero == attacker)
    {
      if (this.子弹 == 0)
      {
        this.RCH = 0;
        
          GLog.w(Messages.get(this, "没子弹"));
        
        Sample.INSTANCE.play("snd_bones.mp3", 1.0F);
        // The rolled damage is discarded: level 2 deals 5 whatever the roll.
        damage = damage * 0 + (this.level * 1 + 3);
      }
      if (this.子弹 > 0)
      {
        Buff.prolong(defender, Cripple.class, 2.0F);
        GameScene.add(Blob.seed(Dungeon.hero.pos, 1, SmokeScreen.class));
        Sample.INSTANCE.play("snd_puff.mp3", 1.0F);
        // Random.Int(5) yields 0 to 4, so a Bullet drops at the hero on one shot in five.
        int WPS = Random.Int(5);
        if (WPS == 0)
        {
          Level level = Dungeon.level;
          new Bullet().doDrop(Dungeon.hero);
        }
        // One shot in twenty doubles the damage, e.g. 30 becomes 60.
        WPS = Random.Int(20);
        if (WPS == 0)
        {
          defender.sprite.centerEmitter().start(Speck.factory(104, false), 0.0017089844F, 25);
          
            GLog.w(Messages.get(this, "暴击"));
          
          damage *= 2;
          Sample.INSTANCE.play("snd_explosion.mp3", 1.0F);
          Sample.INSTANCE.play("snd_explosion.mp3", 1.0F);
        }
      }
      // Checked before the > 1 case: in the opposite order a count of 2 would drop to 1 and then
      // match == 1, spending two rounds in one shot.
      if (this.子弹 == 1)
      {
        Sample.INSTANCE.play("snd_explosion.mp3", 1.0F);
        Sample.INSTANCE.play("snd_explosion.mp3", 1.0F);
        Sample.INSTANCE.play("snd_explosion.mp3", 1.0F);
        this.子弹 = (this.子弹 - 1);
        // The last round empties the gun, so RCH drops to 0 for the next attack.
        this.RCH = 0;
      }
      if (this.子弹 > 1)
      {
        Sample.INSTANCE.play("snd_explosion.mp3", 1.0F);
        Sample.INSTANCE.play("snd_explosion.mp3", 1.0F);
        Sample.INSTANCE.play("snd_explosion.mp3", 1.0F);
        this.子弹 = (this.子弹 - 1);
        this.RCH = 20;
      }
    }
    // Non-hero attackers never spend or need rounds.
    if (Dungeon.hero != attacker)
    {
      Buff.prolong(defender, Cripple.class, 2.0F);
      Sample.INSTANCE.play("snd_explosion.mp3", 1.0F);
      Sample.INSTANCE.play("snd_explosion.mp3", 1.0F);
    }
    // super.proc receives the damage as changed above.
    return super.proc(attacker, defender, damage);
  }
  
  @Override
  public String status()
  {
    return Messages.format("%d/%d", new Object[] { Integer.valueOf(this.子弹), Integer.valueOf(5) });
  }
  
  @Override
  public void restoreFromBundle(Bundle bundle)
  {
    super.restoreFromBundle(bundle);
    // RCH is re-derived from the loaded count so a loaded or empty gun keeps its matching value.
    this.子弹 = bundle.data.optInt("子弹");
    if (this.子弹 == 0) {
      this.RCH = 0;
    }
    if (this.子弹 > 0) {
      this.RCH = 20;
    }
  }
  
  @Override
  public void storeInBundle(Bundle bundle)
  {
    super.storeInBundle(bundle);
    bundle.put("子弹", this.子弹);
    if (this.子弹 == 0) {
      this.RCH = 0;
    }
    if (this.子弹 > 0) {
      this.RCH = 20;
    }
  }
  
  
  @Override
  public boolean reset_2()
  {
    return true;
  }
}
