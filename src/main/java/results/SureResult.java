/*
 * Carries one scoring outcome: a prefix score, a suffix score, an overall sure value and a Leven
 * string, which toString joins with pipes.
 */
package results;

public class SureResult {
	
	private double Sure;
	private String Leven;
	private  double prescore;
	private double postscore;
	
	public String getLeven() {
		return Leven;
	}

	public void setLeven(String leven) {
		Leven = leven;
	}

	public double getPrescore() {
		return prescore;
	}

	public void setPrescore(double prescore) {
		this.prescore = prescore;
	}

	public double getPostscore() {
		return postscore;
	}

	public void setPostscore(double postscore) {
		this.postscore = postscore;
	}

	public double getSure() {
		return Sure;
	}

	public void setSure(double sure) {
		this.Sure = sure;
	}
	
	@Override
	public String toString(){
		
		// Fields print in the order prescore|postscore|Sure|Leven, and a Leven that was never set
		// prints as null.
		return prescore + "|" + postscore + "|" + this.Sure + "|" + Leven;
		
	}

}
