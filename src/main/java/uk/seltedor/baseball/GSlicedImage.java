/*
 * Builds sliced images by splitting a base image into up to three columns and three rows by its
 * outsets. createSliced stores one 12-float record per piece in renderData after a 2-float header.
 * The render-packet methods hand this image to pooled SlicedImagePacket objects and make sure its
 * atlas is loaded. cloneImage keeps clones as this subclass.
 */
package uk.seltedor.baseball;

class GSlicedImage extends GImage{
	public final GSlicedImage init(){
		super.init();
		return this;
	}
	/**
	 * Writes one piece as two corner points of six floats each: two values passed through, a width
	 * and height scaled by scaleX and scaleY, and a source position divided by tWidth and tHeight.
	 * When reIsDragable is set, the source y values are first measured from image.height. Returns
	 * where+12, the next free index.
	 */
	public final int addSlicedPoly( int where,float x1,float y1,float w1,float h1,float sx1,float sy1,float x2,float y2,float w2,float h2,float sx2,float sy2,boolean reIsDragable,float scaleX,float scaleY ){
		if( reIsDragable ){
			sy1=image.height-sy1;
			sy2=image.height-sy2;
		}
		renderData[where]=x1;
		renderData[where+1]=y1;
		renderData[where+2]=w1*scaleX;
		renderData[where+3]=h1*scaleY;
		renderData[where+4]=sx1/image.tWidth();
		renderData[where+5]=sy1/image.tHeight();
		renderData[where+6]=x2;
		renderData[where+7]=y2;
		renderData[where+8]=w2*scaleX;
		renderData[where+9]=h2*scaleY;
		renderData[where+10]=sx2/image.tWidth();
		renderData[where+11]=sy2/image.tHeight();
		return where+12;
	}
	public static GImage createSliced( Image base,float outsetLeft,float outsetRight,float outsetTop,float outsetBottom,float scaleX,float scaleY,String refname2,boolean isStatic,boolean reIsDragable ){
		GSlicedImage newImage = new GSlicedImage().init();
		// Unless the atlas manager runs normally, a non-static image comes back with no base image
		// or renderData.
		if( !(AtlasManager.runAsNormal) && !(isStatic) ){
			return newImage;
		}
		newImage.image=base;
		// Each positive outset adds a slice on its axis: all four outsets positive gives 3 by 3
		// pieces, and only a left outset gives 2 by 1.
		int bXSlice=1;
		if( outsetLeft>0.0f ){
			bXSlice+=1;
		}
		if( outsetRight>0.0f ){
			bXSlice+=1;
		}
		int bYSlice=1;
		if( outsetTop>0.0f ){
			bYSlice+=1;
		}
		if( outsetBottom>0.0f ){
			bYSlice+=1;
		}
		// Holds 12 floats per piece plus the header, so 3 by 3 gives 9*12+2 = 110. The calls below
		// write one piece per slice pair, so add ends at coordLength; with only a left outset, the
		// left edge and the centre are written, 2 pieces.
		int coordLength=bXSlice * bYSlice * 2 * 3 * 2 + 2;
		newImage.renderData=new float[coordLength];
		newImage.renderDataLength=bb_std_lang.length( newImage.renderData );
		// The header holds the scaled horizontal and vertical outset totals.
		newImage.renderData[0]=(outsetLeft+outsetRight)*scaleX;
		newImage.renderData[1]=(outsetTop+outsetBottom)*scaleY;
		float imageW= base.width;
		float imageH= base.height;
		newImage.originalImageWidth=imageW*scaleX;
		newImage.originalImageHeight=imageH*scaleY;
		int add=2;
		// Top row: a corner for each side outset present, then the top edge between them.
		if( outsetTop>0.0f ){
			if( outsetLeft>0.0f ){
				add=newImage.addSlicedPoly( add,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,outsetLeft,outsetTop,outsetLeft,outsetTop,reIsDragable,scaleX,scaleY );
			}
			if( outsetRight>0.0f ){
				add=newImage.addSlicedPoly( add,1.0f,0.0f,outsetLeft,0.0f,imageW-outsetRight,0.0f,1.0f,0.0f,outsetLeft+outsetRight,outsetTop,imageW,outsetTop,reIsDragable,scaleX,scaleY );
			}
			add=newImage.addSlicedPoly( add,0.0f,0.0f,outsetLeft,0.0f,outsetLeft,0.0f,1.0f,0.0f,outsetLeft,outsetTop,imageW-outsetRight,outsetTop,reIsDragable,scaleX,scaleY );
		}
		if( outsetBottom>0.0f ){
			if( outsetLeft>0.0f ){
				add=newImage.addSlicedPoly( add,0.0f,1.0f,0.0f,outsetTop,0.0f,imageH-outsetBottom,0.0f,1.0f,outsetLeft,outsetTop+outsetBottom,outsetLeft,imageH,reIsDragable,scaleX,scaleY );
			}
			if( outsetRight>0.0f ){
				add=newImage.addSlicedPoly( add,1.0f,1.0f,outsetLeft,outsetTop,imageW-outsetRight,imageH-outsetBottom,1.0f,1.0f,outsetLeft+outsetRight,outsetTop+outsetBottom,imageW,imageH,reIsDragable,scaleX,scaleY );
			}
			add=newImage.addSlicedPoly( add,0.0f,1.0f,outsetLeft,outsetTop,outsetLeft,imageH-outsetBottom,1.0f,1.0f,outsetLeft,outsetTop+outsetBottom,imageW-outsetRight,imageH,reIsDragable,scaleX,scaleY );
		}
		// Middle-row side edges, then the centre piece, which is written in every case.
		if( outsetLeft>0.0f ){
			add=newImage.addSlicedPoly( add,0.0f,0.0f,0.0f,outsetTop,0.0f,outsetTop,0.0f,1.0f,outsetLeft,outsetTop,outsetLeft,imageH-outsetBottom,reIsDragable,scaleX,scaleY );
		}
		if( outsetRight>0.0f ){
			add=newImage.addSlicedPoly( add,1.0f,0.0f,outsetLeft,outsetTop,imageW-outsetRight,outsetTop,1.0f,1.0f,outsetLeft+outsetRight,outsetTop,imageW,imageH-outsetBottom,reIsDragable,scaleX,scaleY );
		}
		add=newImage.addSlicedPoly( add,0.0f,0.0f,outsetLeft,outsetTop,outsetLeft,outsetTop,1.0f,1.0f,outsetLeft,outsetTop,imageW-outsetRight,imageH-outsetBottom,reIsDragable,scaleX,scaleY );
		newImage.refname=refname2;
		return newImage;
	}
	@Override
	public final ImagePacket createRenderPacket(){
		// The packet is queued when it is allocated, and ensureLoaded requests this image's atlas.
		SlicedImagePacket imp = RenderPool16.allocateAndQueueRender();
		imp.source=this;
		AtlasManager.ensureLoaded( this );
		return imp;
	}
	@Override
	public final TiledImagePacket createTiledRenderPacket(){
		// No source is set on the tiled packet here.
		return RenderPool17.allocateAndQueueRender();
	}
	@Override
	public final int createSpineRenderPacket( GMatrix m,GColour c ){
		// Position and axes come from the matrix, size is the scaled original image size, and the
		// handle is its centre.
		SlicedImagePacket imp = RenderPool16.allocateAndQueueRender();
		imp.x=m.x;
		imp.y=m.y;
		imp.w=originalImageWidth;
		imp.h=originalImageHeight;
		imp.ix=m.ix;
		imp.iy=m.iy;
		imp.jx=m.jx;
		imp.jy=m.jy;
		imp.hx=originalImageWidth * 0.5f;
		imp.hy=originalImageHeight * 0.5f;
		imp.col.dissolve( c );
		imp.source=this;
		AtlasManager.ensureLoaded( this );
		// 1 and 771 are the OpenGL values of GL_ONE and GL_ONE_MINUS_SRC_ALPHA, which gives
		// premultiplied-alpha blending.
		imp.srcblend=1;
		imp.destblend=771;
		return 0;
	}
	@Override
	public final GImage cloneImage( String ref,GImage reuse ){
		// A new GSlicedImage stands in when no reuse target is given, so the clone keeps this
		// subclass.
		return super.cloneImage( ref,((reuse)!=null) ? reuse : new GSlicedImage().init() );
	}
}
