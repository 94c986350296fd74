/*
 * Commons FileUpload calls update as request bytes arrive, and the listener stores the fraction
 * read in the session under progressID for UpLoadService.
 */
package framework.sys.upload;

import framework.sys.context.SessionContextHelper;

import org.apache.commons.fileupload.ProgressListener;

public class UpLoadProgressListener implements ProgressListener {
	
	private String progressID;
	
	public UpLoadProgressListener(String progressID){
		this.progressID = progressID;
	}
  public void update(long pBytesRead, long pContentLength, int pItems) {

    // Reading 512 of 1024 bytes stores 0.5.
    double percentage = (double)pBytesRead /(double)pContentLength;
    SessionContextHelper.getSession().setAttribute(progressID, percentage);
  }
}
