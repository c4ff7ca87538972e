/*
 * A lazily created shared instance whose methods do no work: PickImageFromCameraRoll always
 * returns false and LoadSurface always returns null.
 */
package uk.seltedor.baseball;

class ImagePickerUtil {

    public boolean PickImageFromCameraRoll(String path)
    {
   		return false;
    }

    public gxtkSurface LoadSurface(String path, int overloadValue)
    {
    	return null;	
    }
    
    //Singleton
    public static ImagePickerUtil GetInstance(){
    	       
        if(s_instance == null)
        {
        	s_instance = new ImagePickerUtil();	        
        }

        return s_instance;
    }   
    
    private static ImagePickerUtil s_instance;
}
