/*
 * A pooled text label drawn inside its rectangle. The setters store the raw text, font size, scale
 * and blend, and mark the label dirty only when a value changes. Render re-resolves ligatures and
 * remeasures when the label is dirty or the font renderer says its cache is stale. It then places
 * the text by alignment bits, padding and per-size padding info, may shrink or bounce-scroll
 * overflowing text, caches glyph colours and vertices once, and fills a queued render packet.
 * Instances come from a static pool through Allocate and are reset by Shelve. Draw wraps Render in
 * a layer push and pop, and clears the shared effect on every path.
 */
package uk.seltedor.baseball;

class c_GelText extends c_GelRect
{

/**
 * Shortens the period and widens distance and tolerance by mul. The int period is truncated, so a
 * period of 1000 with mul 3 becomes 333.
 */
public static int m_ModifyBounce(float mul)
   {
   m_bouncePeriod /= mul;
   m_bounceDistance *= mul;
   m_bounceTolerance *= mul;
   return 0;
   }

/**
 * Added to x only when the text is middle-aligned vertically.
 */
static float m_centreTweakX;

static float m_bounceDistance;

/**
 * Overflow beyond this distance scales the bounce offset up in Render.
 */
static float m_bounceTolerance;

/**
 * Makes a triangle wave from game time. With period 2000 and distance 40, times 0, 500, 1000 and
 * 1500 give -20, 0, 20 and 0, so the wave spans minus to plus half the distance.
 */
public static int m_DoBounceScroll()
   {
   float loc = bb_timers.g_gameMS % m_bouncePeriod;
   
   m_scrollToShow = loc * (m_bounceDistance * 2.0f) / (float) m_bouncePeriod;
   // The second half of the period mirrors back down, so the motion reverses instead of jumping.
   if (m_scrollToShow > m_bounceDistance)
      {
      m_scrollToShow = 2.0f * m_bounceDistance - m_scrollToShow;
      }
   // now center it
   m_scrollToShow -= (m_bounceDistance * 0.5f);
   return 0;
   }

static float m_scrollToShow;

static int m_bouncePeriod;

public static c_GelText m__Inst_CreatePool()
   {
   return new c_GelText().m_GelText_new();
   }
   
public final c_GelText m_GelText_new()
   {
   super.m_GelRect_new();
   return this;
   }

String m_rawtext = bb_empty.g_emptyString;

/**
 * 18 is 2 plus 16, which Render reads as horizontally centred and vertically middle.
 */
int m_align = 18;

boolean m_dirty = false;

/**
 * Slant factor. It sets italicOffset and the indent subtracted from x in Render.
 */
float m_italicise = -0.25f;
int m_fntsize = 0;
float m_xscale = 1.0f;
float m_yscale = 1.0f;

c_StyleElement m_style = null;

boolean m_rightToLeft = false;

/**
 * Equal text leaves the dirty flag alone, so setting the same string each frame keeps the cached
 * glyphs.
 */
public int p_SetText(String newText)
   {
   if (newText.compareTo(m_rawtext) != 0)
      {
      m_rawtext = newText;
      m_dirty = true;
      }
   
   return 0;
   }

String m_resolvedText = bb_empty.g_emptyString;


/**
 * This bit lies outside TEXT_ALL, so the default mode never shrinks text to fit.
 */
public static final int SCALE_TEXT_BY_MAX = 0x00000020;
public static final int TEXT_ALL = 0x0000001F;

int m_modeFlag = TEXT_ALL;

float m_padding = 5.0f;

/**
 * Restores the declared defaults so a reused pooled label starts fresh. Dirty is set true here,
 * which forces a re-resolve, and -1 keys mean nothing is cached.
 */
@Override
public int p_Shelve()
   {
   super.p_Shelve();
   m_rawtext = bb_empty.g_emptyString;
   m_resolvedText = bb_empty.g_emptyString;
   m_align = 18;
   m_fntsize = 0;
   m_xscale = 1.0f;
   m_yscale = 1.0f;
   m_italicise = -0.25f;
   m_dirty = true;
   m_padding = 5.0f;
   m_modeFlag = TEXT_ALL;
   m_style = null;
   m_charSpacing = 0.0f;
   m_cols = bb_empty.g_emptyIntArray;
   m_verts = bb_empty.g_emptyFloatArray;
   m_frKey = -1;
   m_cacheToken = -1;
   return 0;
   }
   
static c_GelText m__inst_pool;

/**
 * With only the pool head left a new label is built; otherwise the next pooled node has its flags
 * cleared and is unlinked.
 */
public static c_GelText m__Inst_Allocate()
   {
   c_GelText target = m__inst_pool;
   if (target.p_Alone())
      {
      return (c_GelText) target.p__Inst_Fact();
      }
   target.m_nxt.m__flags = 0;
   return (c_GelText) target.m_nxt.p_Remove2();
   }
   
static c_ITextEffect m_effect;
/**
 * Source factor lives in the low 16 bits and destination factor in the high 16 bits.
 */
int m_blend = 50528257;
int[] m_cols = bb_std_lang.emptyIntArray;
float[] m_verts = bb_std_lang.emptyFloatArray;
   
float m_measuredWidth = 0.0f;

static c_GMatrix m_textTrans;

static c_GColour m_defaultShadowCol;

public final void p_SetFontSize(final int n)
   {
   if (m_fntsize != n)
      {
      m_fntsize = n;
      m_dirty = true;
      }
   }
   
public final void p_SetFontScale(float x, float y)
   {
   if (m_xscale != x || m_yscale != y)
      {
      this.m_xscale = x;
      this.m_yscale = y;
      m_dirty = true;
      }
   }
   
public final void p_SetFontScale2(float s)
   {
   this.p_SetFontScale(s, s);
   }

@Override
public final int p_SetDestBlend(int i)
   {
   m_blend &= 0x0000FFFF;
   m_blend += (i << 16);
   return 0;
   }
   
/**
 * The value must fit in 16 bits, or the addition carries into the destination half.
 */
@Override
public final int p_SetSrcBlend(int i)
   {
   m_blend &= 0xFFFF0000;
   m_blend += i;
   return 0;
   }
   
@Override
public final int p_SetBlendModes(int src, int dest)
   {
   m_blend = (src) + (dest << 16);
   return 0;
   }

public final void p_SetFontScaleX(float x)
   {
   if (m_xscale != x)
      {
      this.m_xscale = x;
      m_dirty = true;
      }
   }

public final void p_SetFontScaleY(float y)
   {
   if (m_yscale != y)
      {
      this.m_yscale = y;
      m_dirty = true;
      }
   }

float m_charSpacing = 0.0f; // space between characters, positive or negative

/**
 * Key returned by FR.p_Cache, used in later validity checks; the token is compared through
 * NeedsToReCache.
 */
int m_frKey = -1;
int m_cacheToken = -1;

@Override
public int p_Render()
   {

   c_FontRenderer FR = c_FontManagerFR.m_GetFR();
   
   // The renderer is only polled when the label is clean, since a dirty label rebuilds anyway.
   if (m_dirty == false)
      {
      m_dirty = FR.p_NeedsToReCache(m_cacheToken);
      }

   // trash props if we're now dirty
   if (m_dirty == true)
      {
      // Empty arrays force the caching block further down to rebuild.
      m_cols = bb_empty.g_emptyIntArray;
      m_verts = bb_empty.g_emptyFloatArray;
      
      m_resolvedText = FR.p_ResolveLigatures(m_fntsize, m_rawtext);
      
      float width = FR.p_GetTextWidth(m_fntsize, m_resolvedText, 0, -1, m_charSpacing);
      width *= this.m_xscale;
         
      m_measuredWidth = width;
      m_rightToLeft = c_FontManagerFR.m_GetFR().p_IsFontRightToLeft(m_fntsize);
      // The label stays dirty until every glyph has metrics, so measurement repeats on the next
      // frame.
      if(c_FontManagerFR.m_GetFR().p_AllHaveMetrics(m_frKey, m_fntsize, m_resolvedText, 0, -1))
         {
         m_dirty = false;
         }
      }
   
   m_textTrans.p_SetIdentity();
   m_textTrans.m_x = this.m_w / 2.0f; // anchored below by the alignment
   
   // Truncated to int: a width of 200 with padding 5 gives 190.
   int maxWidth = (int) (this.m_w - m_padding * 2.0f);
      
   float horzSpace = this.m_padding;
   float w = m_measuredWidth;
   float vert_scale = m_yscale;
   float horiz_scale = m_xscale;
   
   if ((m_modeFlag & SCALE_TEXT_BY_MAX) != 0)
      {
      // Both axes shrink by the same ratio. A measured 380 against a maxWidth of 190 halves each
      // scale and sets w to 190.
      if (w > maxWidth)
         {
         horiz_scale *= (float) maxWidth / m_measuredWidth;
         vert_scale *= (float) maxWidth / m_measuredWidth;
         w = maxWidth;
         }
      }

   // check if our cache is still valid
   if (bb_std_lang.length(m_cols) > 0)
      {
      // if the main FR no longer holds a matching cache,
      // we must refresh our buffers
      if (FR.p_AllValid(m_frKey, m_fntsize, m_resolvedText, 0, -1) == false)
         {
         // flush buffers
         m_cols = bb_empty.g_emptyIntArray;
         m_verts = bb_empty.g_emptyFloatArray;
         }
      }

   float fh = FR.p_GetFontHeight(m_fntsize) * vert_scale;

   c_CachedTextPacketFR ctp = c_RenderPool.m_AllocateAndQueueRender();
   ctp.m_srcblend = m_blend & 0x0000FFFF;
   // The signed shift recovers the destination half of m_blend.
   ctp.m_destblend = (m_blend) >> 16;
   
   // With the default -0.25 and fh 40 this is -5.
   float italicOffset = fh * 0.5f * this.m_italicise;

   c_PaddingInfo pi = c_FontManagerFR.m_Get().p_GetPaddingInfo(m_fntsize);
   
   // horizontal alignment: 1 left, 2 centre, 4 right
   switch (m_align & 7)
      {
      // Only 1, 2 and 4 match. Any other combination keeps the half-width x set above.
      case 1:
         {
         m_textTrans.m_x = horzSpace + (pi.m_Left * horiz_scale);
         break;
         }
      case 2:
         {
         
         m_textTrans.m_x = (this.m_w / 2.0f) - w / 2.0f;
         break;
         }
      case 4:
         {
         m_textTrans.m_x = this.m_w - (this.m_padding + (pi.m_Right * this.m_xscale)) + italicOffset - w;
         break;
         }
      }
   
   // Moves the origin to the right end of the text.
   if (m_rightToLeft)
      {
      m_textTrans.m_x += w;
      }
   
   // vertical alignment: 8 top, 16 middle, 32 bottom
   switch (m_align & 0x38)
      {
      case 8:
         {
         m_textTrans.m_y += (pi.m_Top * vert_scale);
         break;
         }
      case 16:
         {
         // Centres within the height: m_h 50 and fh 30 add 10.
         m_textTrans.m_y += (m_h - fh) * 0.50f;

         // tweak the text to perfection!
         m_textTrans.m_x += c_GelText.m_centreTweakX;
         m_textTrans.m_y += (pi.m_Middle * vert_scale);
         
         break;
         }
      case 32:
         {
         m_textTrans.m_y += m_h - (fh + (pi.m_Bottom * vert_scale));
         break;
         }
      }

   // Removes the handle offset and adds back half the character spacing.
   m_textTrans.m_x -= (m_hx - (m_charSpacing * 0.5f * horiz_scale));
   
   m_textTrans.m_y -= m_hy;

   // The default slant with fh 40 gives 2, shifting the text 2 units left.
   float texIndentFromSlant = -m_italicise * fh * 0.2f;
   m_textTrans.m_x -= texIndentFromSlant;
    
   // Caches only when the arrays are empty: on the first render, after a dirty rebuild, or after
   // the validity check cleared them.
   if (bb_std_lang.length(m_cols) == 0)
       {
       FR.p_StartCaching();
       m_frKey = FR.p_Cache(m_fntsize, m_resolvedText, 0.0f, 0.0f, 0, 0, m_italicise, m_modeFlag, 1, m_charSpacing);
       // Keeps only the filled prefix of the renderer's shared buffers.
       m_cols = (int[]) bb_std_lang.sliceArray(FR.m_cols, 0, FR.m_cachecindex);
       m_verts = (float[]) bb_std_lang.sliceArray(FR.m_verts, 0, FR.m_cachevindex);
       m_cacheToken = FR.p_GetCacheToken();
       if (c_FontRenderer.m_glyphBitmapsReady == false)
          {
          // One unready glyph bitmap marks all cached drawing content as not ready.
          c_GelDrawCached.m_allContentReady = false;
          }
       
       if (FR.m_cachevindex != 0)
          {
          if (m_effect != null)
             {
             // The effect is applied once to the cached vertices, not on every frame.
             m_effect.p_Apply(m_verts, m_textTrans.m_x, m_textTrans.m_y, horiz_scale, vert_scale);
             }
          }
       }
       
   m_textTrans.p_Scale(horiz_scale, vert_scale);
   
   // A wide default clip means nothing is clipped unless the text scrolls.
   ctp.m_minX = -10000;
   ctp.m_maxX = 10000;

   if (this.m_w > 0)
      {
      int paddedWidth = maxWidth;
      if (paddedWidth < w)
         {
         // have to scroll
         float overflow_t = (w - (float) paddedWidth) * 0.5f;
         // A floor of 20 keeps the bounce visible when the overflow is small.
         if (overflow_t < 20)
            {
            overflow_t = 20;
            }
         float adjust_v = m_scrollToShow;
         float range_t = m_bounceTolerance;
         if (overflow_t > range_t)
            {
            adjust_v = (adjust_v * overflow_t) / range_t;
            }
         
         m_textTrans.m_x = adjust_v + (this.m_w - w) / 2;
         m_textTrans.m_x = bb_math2.g_Clamp2(m_textTrans.m_x, this.m_w - this.m_padding + italicOffset - w, this.m_padding);
         m_textTrans.m_x -= (m_hx + texIndentFromSlant);
         // Clip limits are divided by horiz_scale because the packet's vertices are unscaled text
         // coordinates.
         ctp.m_minX = (this.m_padding - m_textTrans.m_x) / horiz_scale;
         ctp.m_minX -= (m_hx + texIndentFromSlant);
         
         ctp.m_maxX = (this.m_w + italicOffset - this.m_padding - m_textTrans.m_x) / horiz_scale;
         ctp.m_maxX -= (m_hx + texIndentFromSlant);
         }
      }


   // Combines the label transform with the current transform stack.
   m_textTrans.p_InvConcat(c_Gel.m_transtack);
   
   ctp.m_x = m_textTrans.m_x;
   ctp.m_y = m_textTrans.m_y;
   ctp.m_ix = m_textTrans.m_ix;
   ctp.m_iy = m_textTrans.m_iy;
   ctp.m_jx = m_textTrans.m_jx;
   ctp.m_jy = m_textTrans.m_jy;
   
   ctp.m_cs = m_cols;
   ctp.m_vs = m_verts;
   
   // store base colour for potential dissolve effect
   c_GColour col = c_Gel.m_colstack.p_Top();
   // Alpha is multiplied by the global dissolve factor.
   ctp.m_colArray[1] = bb_ogles2rend.g_Rend_ColourAsInt(col.m_r, col.m_g, col.m_b, col.m_a * c_GColour.m_dissolve);
   ctp.m_baseCol.p_Dissolve(c_Gel.m_colstack.p_Top());
   ctp.m_style = m_style;
      
   return 0;
   }
   
@Override
public c_Instantiatable p__Inst_Fact()
   {
   return (c_Instantiatable) new c_GelText().m_GelText_new();
   }
   
@Override
public c_Instantiatable p__Inst_Pool()
   {
   return m__inst_pool;
   }

/**
 * Copies the text settings to the linked instance and clones the style so the instance owns its
 * own copy. Cached arrays, cache key and token are not copied, so the instance builds its own
 * cache.
 */
@Override
public int p_ImprintInstance()
   {
   super.p_ImprintInstance();
   c_GelText instance = bb_std_lang.as(c_GelText.class, this.m_instance);
   instance.m_rawtext = this.m_rawtext;
   instance.m_resolvedText = this.m_resolvedText;
   instance.m_align = this.m_align;
   instance.m_fntsize = this.m_fntsize;
   instance.m_xscale = this.m_xscale;
   instance.m_yscale = this.m_yscale;
   instance.m_italicise = this.m_italicise;
   instance.m_dirty = this.m_dirty;
   instance.m_padding = this.m_padding;
   instance.m_modeFlag = this.m_modeFlag;
   instance.m_measuredWidth = this.m_measuredWidth;
   instance.m_rightToLeft = this.m_rightToLeft;
   instance.m_charSpacing = this.m_charSpacing;
   instance.m_blend = this.m_blend;
   
   if (this.m_style != null)
      {
      instance.m_style = m_style.p_Clone4();
      }
   // dont do colours
     
   return 0;
   }

/**
 * Flag bit 1 skips rendering. m_effect is cleared on both paths so an effect set for one draw
 * never carries into the next label.
 */
@Override
public final int p_Draw()
   {
   c_GStrata.m_current.p_PushLayerDepth(m_layer, m_depth);
   c_Doodad.m_PreDrawUpdate(this);
   if ((this.p_GetFlags() & 1) != 0)
      {
      c_GStrata.m_current.p_PopLayerDepth();
      m_effect = null;
      return 0;
      }
   p_PreDraw();
   p_Render();
   m_effect = null;
   p_PostDraw();
   c_GStrata.m_current.p_PopLayerDepth();
   return 0;
   }

   /**
    * Resolves to the linked instance when one exists, otherwise the label itself.
    */
   public static c_GelText m__Inst_Of(c_GelText t)
      {
      if (t == null) return null;
      return t.m_instance != null ? (c_GelText) t.m_instance : t;
      }

   }
