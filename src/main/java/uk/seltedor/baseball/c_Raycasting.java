/*
 * Finds the nearest point where a ray meets a model's triangle mesh. Pick first rejects the ray
 * when the model has sphere colliders and none of them is crossed, then tests every triangle and
 * returns the start position plus the direction scaled to the closest hit, or null. The scratch
 * vectors, the epsilons and the hit triangle index are static fields shared by all calls, so only
 * one Pick may run at a time, and m_hit_tri holds the result of the latest call.
 */
package uk.seltedor.baseball;

class c_Raycasting{
	public c_Raycasting(){
	}
	static c_Vec3 m_BSphere_Pos;
	public static c_Vec3 m_Pick(c_ModelBase t_modelbase,c_Ray t_ray){
		// Model data must be available before its collider and mesh arrays are read.
		t_modelbase.p_EnsureDataAvailable();
		if(t_modelbase.m_sphereColliderCount>0){
			float[] t_BSpheres=t_modelbase.m_sphereColliderPositions;
			float t_BSphere_Radius=t_modelbase.m_sphereColliderRadius;
			boolean t_PossibleHit=false;
			int t_ind=0;
			for(int t_i=0;t_i<t_modelbase.m_sphereColliderCount;t_i=t_i+1){
				// Collider centres are packed as x,y,z for each sphere, and all the spheres share
				// one radius.
				t_ind=t_i*3;
				m_BSphere_Pos.p_Set24(t_BSpheres[t_ind],t_BSpheres[t_ind+1],t_BSpheres[t_ind+2]);
				if(m_RaySphereIntersection(m_BSphere_Pos,t_BSphere_Radius,t_ray)){
					t_PossibleHit=true;
				}
			}
			// One sphere hit is enough to go on; a model with no colliders skips this check and
			// goes straight to the triangles.
			if(!t_PossibleHit){
				return null;
			}
		}
		boolean t_hit=false;
		float t_vp=0.0f;
		float t_up=.0f;
		float t_dist=0.0f;
		// Reset so that a miss leaves -1; on a hit it holds the offset in tris of the triangle's
		// first index, always a multiple of 3.
		m_hit_tri=-1;
		int t_tsize=bb_std_lang.length(t_modelbase.m_tris);
		float[] t_verts=t_modelbase.m_verts;
		int[] t_tris=t_modelbase.m_tris;
		float t_t=0.0f;
		// Ray/triangle test per triangle, keeping the nearest hit
		for(int t_i2=0;t_i2<t_tsize;t_i2=t_i2+3){
			// Each tris entry is a vertex number, and times 3 it gives the offset of that vertex's
			// x in the packed verts array.
			float t_ind1=(float)(t_tris[t_i2]*3);
			float t_ind2=(float)(t_tris[t_i2+1]*3);
			float t_ind3=(float)(t_tris[t_i2+2]*3);
			m_V1.p_Set24(t_verts[(int)t_ind1],t_verts[(int)(t_ind1+1.0f)],t_verts[(int)(t_ind1+2.0f)]);
			m_V2.p_Set24(t_verts[(int)t_ind2],t_verts[(int)(t_ind2+1.0f)],t_verts[(int)(t_ind2+2.0f)]);
			m_V3.p_Set24(t_verts[(int)t_ind3],t_verts[(int)(t_ind3+1.0f)],t_verts[(int)(t_ind3+2.0f)]);
			m_Edge_One.p_Subtract2(m_V2,m_V1);
			m_Edge_Two.p_Subtract2(m_V3,m_V1);
			m_h.p_Cross3(t_ray.m_direction,m_Edge_Two);
			float t_a=m_Edge_One.p_Dot2(m_h);
			// A determinant inside the band between N_EPS and EPS means the ray runs nearly
			// parallel to the triangle's plane, so that triangle is skipped.
			if(t_a>m_N_EPS && t_a<m_EPS){
				continue;
			}
			t_a=1.0f/t_a;
			m_s.p_Subtract2(t_ray.m_position,m_V1);
			// vp and up are barycentric coordinates, and the point lies inside the triangle only
			// when both are at least 0 and their sum is at most 1.
			t_vp=t_a*m_s.p_Dot2(m_h);
			if(t_vp<0.0f || t_vp>1.0f){
				continue;
			}
			m_q.p_Cross3(m_s,m_Edge_One);
			t_up=t_a*t_ray.m_direction.p_Dot2(m_q);
			if(t_up<0.0f || t_vp+t_up>1.0f){
				continue;
			}
			t_t=t_a*m_Edge_Two.p_Dot2(m_q);
			// t is the distance along the ray in units of the direction's length; hits within EPS
			// of the start or behind it are ignored, and the smallest t wins.
			if(t_t>m_EPS){
				if(!t_hit){
					t_hit=true;
					t_dist=t_t;
					m_hit_tri=t_i2;
				}else{
					if(t_t<t_dist){
						t_dist=t_t;
						m_hit_tri=t_i2;
					}
				}
			}
		}
		if(t_hit){
			// For example, position (0,0,0), direction (0,0,2) and distance 1.5 give (0,0,3).
			return t_ray.m_position.p_Plus3(t_ray.m_direction.p_Times(t_dist));
		}
		return null;
	}
	/**
	 * Quadratic discriminant test; requiring more than 0 rejects rays that only touch the
	 * sphere at a single point.
	 */
	public static boolean m_RaySphereIntersection(c_Vec3 t_BSphere_Pos,float t_BSphere_Radius,c_Ray t_ray){
		c_Vec3 t_ToRay=t_ray.m_position.p_Minus3(t_BSphere_Pos);
		float t_a=t_ray.m_direction.p_Dot2(t_ray.m_direction);
		float t_b=2.0f*t_ray.m_direction.p_Dot2(t_ToRay);
		float t_c=t_ToRay.p_Dot2(t_ToRay)-t_BSphere_Radius*t_BSphere_Radius;
		// The test uses the whole line through the ray, so a sphere lying behind the start
		// position also passes.
		float t_d=t_b*t_b-4.0f*t_a*t_c;
		if(t_d>0.0f){
			return true;
		}
		return false;
	}
	static c_Vec3 m_Edge_One;
	static c_Vec3 m_Edge_Two;
	static c_Vec3 m_V1;
	static c_Vec3 m_V2;
	static c_Vec3 m_V3;
	static int m_hit_tri;
	static c_Vec3 m_h;
	static c_Vec3 m_s;
	static c_Vec3 m_q;
	static float m_EPS;
	static float m_N_EPS;
}
