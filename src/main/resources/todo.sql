create table if not exists todo (
	todo_source_id varchar(64),
	work_id varchar(64),
	doc_id varchar(64),
	title varchar(255),
	role_name varchar(64),
	oper_user_id varchar(64),
	open_time varchar(19),
	close_time varchar(19),
	source_doc_type varchar(64),
	detail_url varchar(255),
	status varchar(6)
);
