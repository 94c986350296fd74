package framework.sys.listexport;

/**
 * 用于导出有进度bar 保存在hashtable中的进度处理bean
 */
public class ExportProgress {
	/**
	 * 导出任务表的pk
	 */
	private String exportTaskPK;
	/**
	 * 完成时间
	 */
	private String finishTime;
	/**
	 * 当前执行状态 1为执行中 2为执行完成 3为执行异常
	 */
	private int checkFlag;
	/**
	 * 进度 (50.5)
	 */
	private double progress;

	/**
	 * @return the exportTaskPK
	 */
	public String getExportTaskPK() {
		return exportTaskPK;
	}

	/**
	 * @param exportTaskPK
	 *            the exportTaskPK to set
	 */
	public void setExportTaskPK(String exportTaskPK) {
		this.exportTaskPK = exportTaskPK;
	}

	/**
	 * @return the progress
	 */
	public double getProgress() {
		return progress;
	}

	/**
	 * @param progress
	 *            the progress to set
	 */
	public void setProgress(double progress) {
		// Holds a percentage from 0 to 100; ExportThread sets 5 at start, 10 after setup, adds
		// page shares up to about 90, and sets 100 when finished.
		this.progress = progress;
	}

	/**
	 * @return the checkFlag
	 */
	public int getCheckFlag() {
		return checkFlag;
	}

	/**
	 * @param checkFlag
	 *            the checkFlag to set
	 */
	public void setCheckFlag(int checkFlag) {
		// ExportThread sets only 1 (running), 2 (finished) and 3 (failed); before the first set
		// the value is 0.
		this.checkFlag = checkFlag;
	}

	/**
	 * @return the finishTime
	 */
	public String getFinishTime() {
		return finishTime;
	}

	/**
	 * @param finishTime
	 *            the finishTime to set
	 */
	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

}
